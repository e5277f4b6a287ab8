/*
 * Image-load target that puts the loaded drawable at the start of the drawer's sort text, reaching
 * MainActivity through the ActivityUpdateCallback that created it. Nothing happens if the binding
 * is gone or when a placeholder loads.
 */
package unnamed;

import android.graphics.drawable.Drawable;

final class SystemMenuIconCallback extends ImageTarget {
    final ActivityUpdateCallback owner;

    public SystemMenuIconCallback(ActivityUpdateCallback owner, byte[] marker) {
        this.owner = owner;
    }

    @Override
    public final void onResourceReady(Object obj) {
        Drawable drawable = (Drawable) obj;
        WardrobeDrawerBinding binding = this.owner.activity.binding;
        if (binding != null) {
            binding.sortText.setCompoundDrawablesWithIntrinsicBounds(drawable, (Drawable) null, (Drawable) null, (Drawable) null);
        }
    }

    @Override
    public final void onPlaceholderLoaded(Drawable drawable) {
    }
}
