package unnamed;

/**
 * What a fragment sees of the activity that hosts it: the activity, its fragment manager and the
 * options menu that its fragments add to.
 */
public class FragmentHostCallback<E> {
    public final E host;
    public final ActivityBase activity;
    public final FragmentManager mFragmentManager;

    public FragmentHostCallback(ActivityBase activity, E host) {
        this.activity = activity;
        this.host = host;
        this.mFragmentManager = activity.cs();
    }

    /** Rebuilds the host's options menu, as after a fragment starts or stops adding to it. */
    public void c() {
        activity.supportInvalidateOptionsMenu();
    }
}
