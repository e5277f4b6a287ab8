package unnamed;

/** The transitions set on a fragment for its pops; each starts as the default. */
public final class FragmentTransitionParams {
    public Object reenterTransition = AppFragment.USE_DEFAULT_TRANSITION;
    public Object returnTransition = AppFragment.USE_DEFAULT_TRANSITION;
    public Object sharedElementReturnTransition = AppFragment.USE_DEFAULT_TRANSITION;
}
