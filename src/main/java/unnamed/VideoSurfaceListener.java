/*
 * Starts video playback for a screen once its TextureView surface is available, by passing the
 * surface and video Uri to setupMediaPlayer. The screen is held through a weak reference, so this
 * listener does not keep it reachable. Once the screen has been collected, a new surface does
 * nothing.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.view.TextureView;

import java.lang.ref.WeakReference;

public final class VideoSurfaceListener implements TextureView.SurfaceTextureListener {

	private static final String TAG = VideoSurfaceListener.class.getSimpleName();
	private final WeakReference<JqBaseFragment> screenRef;
	private final Uri videoUri;

	public VideoSurfaceListener(JqBaseFragment screen, Uri videoUri) {
		this.screenRef = new WeakReference<>(screen);
		this.videoUri = videoUri;
	}

	@Override
	public final void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
		JqBaseFragment screen = this.screenRef.get();
		if (screen == null) return;

		try {
			screen.setupMediaPlayer(surface, this.videoUri);
		} catch (Exception e) {
			FileLogger.logErrorWithException(TAG, e.getMessage(), e);
		}
	}

	@Override
	public final boolean onSurfaceTextureDestroyed(SurfaceTexture surface) { return false; }

	@Override
	public final void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {}

	@Override
	public final void onSurfaceTextureUpdated(SurfaceTexture surface) {}
}
