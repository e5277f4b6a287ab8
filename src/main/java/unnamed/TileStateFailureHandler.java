package unnamed;

/**
 * Handles a failed tile state change. The value must be a Throwable, or the cast throws.
 */
public final class TileStateFailureHandler implements ObjectConsumer {
    public final GarmentDetailViewModel viewModel;

    @Override
    public final void accept(Object value) {
        Throwable e = (Throwable)value;
        TileState tileState = viewModel.getTileState();
        // Resync the toggle with the tile's current state, so it stays on only if still ACTIVATED.
        viewModel.secondToggle.set(tileState.equals(TileState.ACTIVATED));
        String string = String.valueOf(e.toString());
        Logger.logDebug(GarmentDetailViewModel.TAG, new StringBuilder(35 + string.length()).append("Failed to change tile state ").append(string).toString());
    }

    public TileStateFailureHandler(GarmentDetailViewModel garmentDetailViewModel) {
        this.viewModel = garmentDetailViewModel;
    }
}
