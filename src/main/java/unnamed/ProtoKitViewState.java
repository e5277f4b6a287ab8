/*
 * Read-only view state for the ProtoKit screen: two status states, the requested dialog event and
 * four dialog models, each of the last five possibly null.
 */
package unnamed;

import androidx.annotation.Nullable;

public abstract class ProtoKitViewState {
    public abstract TagStatusState getProgressState();

    public abstract TagStatusState getFailureState();

    @Nullable
    public abstract ProtoKitDialogEvent getDialogType();

    @Nullable
    public abstract DialogViewModel2 getUploadDialog();

    @Nullable
    public abstract DialogViewModel2 getUploadedDialog();

    @Nullable
    public abstract DialogViewModel2 getFailureDialog();

    @Nullable
    public abstract DialogViewModel2 getSecondFailureDialog();
}
