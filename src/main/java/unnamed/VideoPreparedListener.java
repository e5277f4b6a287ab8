/*
 * Once the player is prepared, the parent handling runs first. Then the video is scaled to fill
 * the view with cropping, the screen is marked as playing, and the aspect ratio is adjusted with
 * true.
 */
package unnamed;

import android.media.MediaPlayer;

final class VideoPreparedListener extends VideoPreparedListener2 {

	final JqBaseFragment screen;

	@Override
	public final void onPrepared(MediaPlayer mp) {
		super.onPrepared(mp);

		FileLogger.logDebug(this.screen.logTag, "onPrepared");
		mp.setVideoScalingMode(2); // MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING
		JqBaseFragment fragment = this.screen;
		fragment.mediaPlaying = true;
		fragment.adjustVideoAspectRatio(true);
	}

	public VideoPreparedListener(JqBaseFragment mediaFragment) {
		this.screen = mediaFragment;
	}
}
