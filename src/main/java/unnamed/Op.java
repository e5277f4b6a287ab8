package unnamed;

import androidx.lifecycle.Lifecycle;

/**
 * One step of a fragment transaction: the command, its fragment, whether the fragment was added
 * by it, the four animations and the lifecycle states before and after.
 */
public final class Op {
    public int cmd;
    public Fragment fragment;
    public boolean added;
    public int enterAnim;
    public int exitAnim;
    public int popEnterAnim;
    public int popExitAnim;
    public Lifecycle.State oldState = Lifecycle.State.RESUMED;
    public Lifecycle.State newState = Lifecycle.State.RESUMED;

    public Op(int cmd, Fragment fragment) {
        this.cmd = cmd;
        this.fragment = fragment;
    }
}
