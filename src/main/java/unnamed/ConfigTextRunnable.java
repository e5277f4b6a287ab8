/*
 * Performs one of two subtitle updates on the fragment's view model, chosen by step: 0 empties it,
 * while 1 or any other value copies the title into it.
 */
package unnamed;

/**
 * Clears the app bar subtitle or sets it back to the title.
 */
public final class ConfigTextRunnable implements Runnable {

    /**
     * Stays 0 when built with the one-argument constructor.
     */
    private int step;
    public final BoseConfigFragment owner;

    @Override
    public final void run() {
        switch (step) {
            case 0:
                owner.viewModel.subtitle.set("");
                break;

            case 1:
            default:
                owner.viewModel.subtitle.set(owner.viewModel.title.value);
                break;
        }
    }

    public ConfigTextRunnable(BoseConfigFragment owner) {
        this.owner = owner;
    }

    public ConfigTextRunnable(BoseConfigFragment owner, int step) {
        this.step = step;
        this.owner = owner;
    }
}
