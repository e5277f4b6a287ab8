/*
 * Error consumer for a tile state change: it casts the value to Throwable, sets secondToggle on
 * the presenter to whether the tile is currently ACTIVATED so the toggle matches the real state,
 * and logs the failure under the presenter's tag.
 */
package unnamed;

public final class TileStateFailureHandler implements Consumer {
    public final AlwaysTogetherPresenter viewModel;

    @Override
    public final void accept(Object value) {
        Throwable e = (Throwable)value;
        TileState tileState = viewModel.getTileState();
        viewModel.secondToggle.set(tileState.equals(TileState.ACTIVATED));
        String string = String.valueOf(e.toString());
        Logger.logDebug(AlwaysTogetherPresenter.TAG, new StringBuilder(35 + string.length()).append("Failed to change tile state ").append(string).toString());
    }

    public TileStateFailureHandler(AlwaysTogetherPresenter garmentDetailViewModel) {
        this.viewModel = garmentDetailViewModel;
    }
}
