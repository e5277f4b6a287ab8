/*
 * Failure listener for the location settings check that asks the user to open settings. Only
 * status code 6 with a live activity shows a dialog; every other failure is ignored. The positive
 * button hands the exception, activity reference and request code to WeakClickListener2. The
 * negative button runs the caller's callback, or the default listener when there is none.
 */
package unnamed;

import android.content.Context;
import android.text.method.MovementMethod;
import android.view.LayoutInflater;

import java.lang.ref.WeakReference;

public final class LocationSettingsFailureListener implements OnFailureListener {
    public final WeakReference activityRef;
    public final int requestCode;
    public final Runnable callback;

    public LocationSettingsFailureListener(WeakReference activityRef, int requestCode, Runnable callback) {
        this.activityRef = activityRef;
        this.requestCode = requestCode;
        this.callback = callback;
    }

    @Override
    public final void onFailure(Exception exc) {
        WeakReference activityRef = this.activityRef;
        int requestCode = this.requestCode;
        Runnable callback = this.callback;
        // The cast assumes every failure is an ApiException, so another exception type throws
        // ClassCastException here.
        ApiException statusException = (ApiException) exc;
        if (statusException.getStatusCode() == 6 && LocationHelper.isActivityAlive(activityRef)) {
            Context activity = (Context) activityRef.get();
            DialogViewModel2 errorDialog = new DialogViewModel2();
            errorDialog.negativeText.set(activity.getResources().getString(R.string.NO_THANKS));
            errorDialog.positiveText.set(activity.getResources().getString(R.string.GO_TO_SETTINGS));
            errorDialog.title.set(activity.getResources().getString(R.string.LOCATION_SETTINGS));
            errorDialog.message.set(activity.getResources().getString(R.string.SETTING_INFO));
            DualButtonBinding binding = (DualButtonBinding) DataBinder.inflate(LayoutInflater.from(activity), R.layout.confirmation_dialog, null);
            MovementMethod movementMethod = DialogLinkMovementMethod.getInstance();
            binding.titleText.setMovementMethod(movementMethod);
            // The title view gets the link movement method and the SETTING_INFO text, which is the
            // same string as the model's message.
            binding.titleText.setText(R.string.SETTING_INFO);
            binding.setModel(errorDialog);
            SkinnedDialog dialog = DialogHelper.showDialog(activity, binding.root);
            DialogHolder dialogHolder = new DialogHolder(dialog);
            // The same movement method instance, cast back, is given the dialog holder, and the
            // dismiss listener receives it too.
            DialogLinkMovementMethod linkMovementMethod = (DialogLinkMovementMethod) movementMethod;
            linkMovementMethod.dialogHolder = dialogHolder;
            dialog.setOnDismissListener(new DialogDismissListener(linkMovementMethod));
            dialog.setPositiveButton(activity.getString(R.string.GO_TO_SETTINGS), new WeakClickListener2(statusException, activityRef, requestCode));
            dialog.setNegativeButton(activity.getString(R.string.NO_THANKS), callback == null ? SkinnedDialog.defaultListener : new RunnableClickListener2(callback));
            dialog.setCancelable(false);
            // Checked again because the activity can start finishing while the dialog is being
            // built. If it has, the dialog is never shown.
            if (LocationHelper.isActivityAlive(activityRef)) {
                dialog.show();
            }
        }
    }
}
