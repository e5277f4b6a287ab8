package unnamed;

/** Runs fragment transitions of one kind: the platform's or the androidx.transition ones. */
public abstract class FragmentTransitionWrapper {
    public abstract boolean canHandle(Object transition);
}
