package unnamed;

import androidx.annotation.Nullable;

/**
 * Represents a state of the associated view.
 */
public abstract class FirmwareUpdateViewState {
    public abstract FirmwareUpdateDestination getDestination();

    /**
     * The dialog and the message may each be null; check before use.
     */
    @Nullable public abstract DialogViewModel2 getDialog();

    @Nullable
    public abstract String getMessage();
}
