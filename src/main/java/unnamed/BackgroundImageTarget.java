/*
 * Image-load target that puts whatever drawable the loader delivers, whether placeholder, loaded
 * image or error drawable, onto the collapsing toolbar's background.
 */
package unnamed;

import android.graphics.drawable.Drawable;

final class BackgroundImageTarget extends ImageTarget {
	final ProductPageFragment fragment;

	@Override
	public final void onPlaceholderLoaded(Drawable drawable) {
		// Each callback checks binding first because a load can finish after the fragment's views
		// are gone; a null drawable clears the background.
		if (fragment.binding != null) {
			fragment.binding.collapsingToolbar.setBackground(drawable);
		}
	}

	@Override
	public final void onResourceReady(Object o) {
		Drawable drawable = (Drawable) o;
		if (fragment.binding != null) {
			fragment.binding.collapsingToolbar.setBackground(drawable);
		}
	}

	@Override
	public final void onLoadFailed(Drawable drawable) {
		if (fragment.binding != null) {
			fragment.binding.collapsingToolbar.setBackground(drawable);
		}
	}

	public BackgroundImageTarget(final ProductPageFragment fragment) {
		super();
		this.fragment = fragment;
	}
}
