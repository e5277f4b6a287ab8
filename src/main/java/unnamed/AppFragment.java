package unnamed;

/**
 * A fragment whose transitions a transaction may set. A slot of its params that holds
 * USE_DEFAULT_TRANSITION takes the transition of the opposite direction instead.
 */
public class AppFragment extends Fragment {
    public static final Object USE_DEFAULT_TRANSITION = new Object();

    /** Null until a transaction sets a transition on this fragment. */
    public FragmentTransitionParams transitionParams;
}
