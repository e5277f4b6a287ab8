/*
 * Shows or hides an image view through one of two helpers chosen by mode. Mode 0, the default from
 * the one-argument constructor, uses ImageTextUtils; any other mode uses ImageViewHelper. Both
 * helpers receive VISIBLE or GONE.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

public final class ImageVisibilityHelper implements VisibilityToggle {
	final ImageView imageView;
	private int visibilityMode;

	public ImageVisibilityHelper(ImageView imageView) {
		this.imageView = imageView;
	}

	public ImageVisibilityHelper(ImageView imageView, int visibilityMode) {
		this.visibilityMode = visibilityMode;
		this.imageView = imageView;
	}

	@Override
	public void show() {
		switch (visibilityMode) {
		default:
			ImageViewHelper.setImageVisibility(imageView, View.VISIBLE);
			break;
		case 0:
			ImageTextUtils.setImageVisibility(imageView, View.VISIBLE);
			break;
		}
	}

	@Override
	public void hide() {
		switch (visibilityMode) {
		default:
			ImageViewHelper.setImageVisibility(imageView, View.GONE);
			break;
		case 0:
			ImageTextUtils.setImageVisibility(imageView, View.GONE);
			break;
		}
	}
}
