package unnamed;

/**
 * Allows {@link FirmwareUpdatePresenter} to select which screen should be shown based on the update manager state.
 */
public enum FirmwareUpdateDestination {
    BACK,
    DFU_INTERRUPTED,
    UPDATE_DETAILS,
    DFU_PROGRESS_SNACKBAR,
}
