package unnamed;

/**
 * Clears the title from the app bar of the ask me screen once it expands again.
 */
public final class AskMeClearTitleAction implements Runnable {
    public final RecyclerScreenBinding layout;

    public AskMeClearTitleAction(RecyclerScreenBinding layout) {
        this.layout = layout;
    }

    @Override
    public final void run() {
        layout.bottomBinding.setCaption("");
    }
}
