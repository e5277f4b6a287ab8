/*
 * Runnable that FindGarmentConfigFragment passes to createTransition for its collapsing header:
 * mode 0 clears the presenter's footerSubtitle, and any other mode copies the presenter's title
 * into it. The fragment creates one of each.
 */
package unnamed;

public final class LabelUpdateRunnable implements Runnable {
    private int mode;
    public final FindGarmentConfigFragment fragment;

    @Override
    public final void run(){
        switch (this.mode) {
            case 0: {
                this.fragment.viewModel.footerSubtitle.set("");
                break;
            }

            default: {
                TilePresenter tilePresenter = this.fragment.viewModel;
                tilePresenter.footerSubtitle.set(tilePresenter.title.get());
                break;
            }
        }
    }

    public LabelUpdateRunnable(FindGarmentConfigFragment fragment) {
        this.fragment = fragment;

    }

    public LabelUpdateRunnable(FindGarmentConfigFragment fragment, int i) {
        this.mode = i;
        this.fragment = fragment;

    }
}
