/*
 * Runnable that either clears the stories toolbar message or copies the current title into it,
 * depending on a mode fixed at construction.
 */
package unnamed;

public final class StoriesDetailRetryTask implements Runnable {
    /**
     * 0 from the one-argument constructor means clear; any other value shows the title.
     */
    private int mode;
    public final StoriesDetailFragment fragment;

    public StoriesDetailRetryTask(StoriesDetailFragment fragment) {
        this.fragment = fragment;
    }

    public StoriesDetailRetryTask(StoriesDetailFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        GearStoriesViewModel viewModel = null;
        switch (this.mode) {
            case 0:
                // Clears the toolbar title.
                this.fragment.viewModel.message.set("");
                return;
            default:
                // Shows the story title in the toolbar.
                viewModel = this.fragment.viewModel;
                // Reads the title when run, so a later title change shows on the next run.
                viewModel.message.set(viewModel.title.value);
                return;
        }
    }
}
