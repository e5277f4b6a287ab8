/*
 * Updates the presenter's shareText for FindMyGarmentFragment's collapsing header: action 0 clears
 * it, and any other value copies titleText.
 */
package unnamed;

public final class SetStatusTextRunnable implements Runnable {

    private int action;
    public final FindMyGarmentFragment owner;

    public SetStatusTextRunnable(FindMyGarmentFragment fragment, int action) {
        this.action = action;
        this.owner = fragment;
    }

    public SetStatusTextRunnable(FindMyGarmentFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public final void run() {
        switch (this.action) {
        default:
            AlwaysTogetherPresenter viewModel = this.owner.viewModel;
            // The title is read at run time, so a later title change needs another run to show.
            viewModel.shareText.set(viewModel.titleText.get());
            return;
        case 0:
            this.owner.viewModel.shareText.set("");
            return;
        }
    }
}
