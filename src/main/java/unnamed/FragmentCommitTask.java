/*
 * Pops the back stack when the FragmentManager's state is not saved. If the state is already
 * saved, it only sets MainActivity.pendingPopBack and leaves the stack untouched.
 */
package unnamed;

import com.google.jacquard.app.MainActivity;

public final class FragmentCommitTask implements Runnable {
    public final MainActivity activity;
    public final FragmentManager fragmentManager;

    @Override
    public final void run() {
        MainActivity mainActivity = this.activity;
        FragmentManager fragmentManager2 = this.fragmentManager;
        if (fragmentManager2.isStateSaved()) {
            mainActivity.pendingPopBack = true;
        } else {
            fragmentManager2.popBackStack();
        }
    }

    public FragmentCommitTask(MainActivity mainActivity, FragmentManager fragmentManager2) {
        this.activity = mainActivity;
        this.fragmentManager = fragmentManager2;
    }
}
