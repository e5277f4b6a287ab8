/*
 * Decides whether the audio education message is due for music abilities and posts the dialog to a
 * fragment held through a weak reference. shouldShowMessage tests a bit mask kept in shared
 * preferences. showEducationDialog attaches an AudioEducationCallback, which later sets a bit in
 * that mask. Both methods bail out first through isActivityAlive.
 */
package unnamed;

import android.os.Message;

import java.lang.ref.WeakReference;

public final class AudioEducationHelper {
    final WeakReference<JqBaseFragment> activityRef;
    private static final String tag;

    static {
        tag = AudioEducationHelper.class.getSimpleName();
    }

    public AudioEducationHelper(final JqBaseFragment referent) {
        this.activityRef = new WeakReference<JqBaseFragment>(referent);
    }

    public final boolean isActivityAlive() {
        // Alive means the fragment has not been collected and still has a view. A fragment whose
        // view is gone counts as dead and logs a warning.
        final boolean alive = this.activityRef.get() != null && this.activityRef.get().getView() != null;
        if (!alive) {
            FileLogger.logWarning(AudioEducationHelper.tag, "Fragment or Base Activity Destroyed");
        }
        return alive;
    }

    public final boolean isSkipTrack(final String abilityId) {
        return "JQ_MUS_NEXT".equals(abilityId) || "JQ_MUS_PLAYPAUSE".equals(abilityId) || "JQ_MUS_PREV".equals(abilityId);
    }

    public final boolean isSpeakTrack(final String abilityId) {
        return "JQ_MUS_SPEAKTRACK".equals(abilityId);
    }

    /**
     * Example: with stored flags 0x100, a skip-track id returns false and JQ_MUS_SPEAKTRACK
     * returns true. Any other id returns false whatever the flags.
     */
    public final boolean shouldShowMessage(final String abilityId) {
        if (!this.isActivityAlive()) {
            return false;
        }
        final int shownFlags = this.activityRef.get().getActivity().getSharedPreferences("JacuqardSharedPrefs", 0).getInt("show_audio_education_message", 0);
        boolean show = false;
        if (this.isSkipTrack(abilityId)) {
            show = ((shownFlags & 0x100) == 0x0);
        }
        else if (this.isSpeakTrack(abilityId)) {
            show = ((shownFlags & 0x1000) == 0x0);
        }
        return show;
    }

    /**
     * Returns false without posting when the fragment is gone. True only means the dialog message
     * was sent to the fragment.
     */
    public final boolean showEducationDialog(final int titleResId, final int messageResId, final String abilityId, final String message, final PendingAction pendingAction) {
        if (!this.isActivityAlive()) {
            return false;
        }
        final JqBaseFragment jqBaseFragment = this.activityRef.get();
        final StatusDialogData dialogConfig = new StatusDialogData();
        dialogConfig.cancelable = true;
        dialogConfig.showNegativeButton = true;
        dialogConfig.titleResId = titleResId;
        dialogConfig.message = message;
        dialogConfig.positiveButtonResId = R.string.audio_education_positive;
        dialogConfig.messageResId = messageResId;
        dialogConfig.negativeButtonResId = R.string.audio_education_negative;
        dialogConfig.listener = new AudioEducationCallback(this, abilityId, pendingAction);
        final Message dialogMessage = new Message();
        dialogMessage.what = 1000;
        dialogMessage.obj = dialogConfig;
        jqBaseFragment.sendMessage(dialogMessage, false);
        return true;
    }
}
