/*
 * Acts as the dialog listener that always resumes the pending action, whichever way the audio
 * education dialog closes. A negative click or a dismiss only calls proceed. A positive click
 * first records the opt-out, but only when the don't-show-again box is checked and the fragment is
 * still alive.
 */
package unnamed;

final class AudioEducationCallback implements DialogListener {
    final AudioEducationHelper helper;
    final String trackId;
    final PendingAction callback;

    @Override
    public final void onNegativeClick(final StatusDialog dialogView) {
        this.callback.proceed();
    }

    @Override
    public final void onDismiss() {
        this.callback.proceed();
    }

    @Override
    public final void onPositiveClick(final StatusDialog dialogView) {
        if (dialogView.binding.dontShowAgain.isChecked()) {
            final AudioEducationHelper helper = this.helper;
            final String trackId = this.trackId;
            if (helper.isActivityAlive()) {
                final JqBaseFragment fragment = helper.activityRef.get();
                int newValue = fragment.getActivity().getSharedPreferences("JacuqardSharedPrefs", 0).getInt("show_audio_education_message", 0);
                // Skip tracks set bit 0x100 and the speak track sets bit 0x1000. OR keeps the
                // other bit, so a stored 0x100 becomes 0x1100 after a speak-track opt-out.
                if (helper.isSkipTrack(trackId)) {
                    newValue |= 0x100;
                }
                else if (helper.isSpeakTrack(trackId)) {
                    newValue |= 0x1000;
                }
                // commit writes synchronously, so the bit is stored before proceed runs. An id
                // matching neither check writes back the value unchanged.
                fragment.getActivity().getSharedPreferences("JacuqardSharedPrefs", 0).edit().putInt("show_audio_education_message", newValue).commit();
            }
        }
        this.callback.proceed();
    }

    public AudioEducationCallback(final AudioEducationHelper helper, final String trackId, final PendingAction callback) {
        this.helper = helper;
        this.trackId = trackId;
        this.callback = callback;
    }
}
