/*
 * On a playback error it logs the error, adjusts the screen's video aspect ratio with false,
 * resets the player, and then runs the parent handling. It always returns false.
 */
package unnamed;

import android.media.MediaPlayer;

final class VideoErrorListener extends VideoErrorListener2 {

	final JqBaseFragment screen;

	@Override
	public final boolean onError(MediaPlayer mp, int what, int extra) {
		FileLogger.logDebug(this.screen.logTag, "an error occur while playing video ");
		this.screen.adjustVideoAspectRatio(false);
		mp.reset();
		super.onError(mp, what, extra);
		return false;
	}

	public VideoErrorListener(JqBaseFragment mediaFragment) {
		this.screen = mediaFragment;
	}
}
