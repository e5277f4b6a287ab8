package unnamed;

/**
 * A pending change of one fragment's view in its container: the fragment and the state that its
 * view ends in (2 for visible).
 */
public class FragmentOperation {
    public final int finalState;
    public final AppFragment fragment;

    public FragmentOperation(int finalState, AppFragment fragment) {
        this.finalState = finalState;
        this.fragment = fragment;
    }
}
