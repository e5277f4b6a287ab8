package unnamed;

/**
 * Shows the ability title in the collapsed app bar of the ask me screen.
 */
public final class AskMeShowTitleAction implements Runnable {
    public final AskMeFragment fragment;
    public final RecyclerScreenBinding layout;

    public AskMeShowTitleAction(AskMeFragment fragment, RecyclerScreenBinding layout) {
        this.fragment = fragment;
        this.layout = layout;
    }

    @Override
    public final void run() {
        layout.bottomBinding.setCaption(fragment.viewModel.title.get());
    }
}
