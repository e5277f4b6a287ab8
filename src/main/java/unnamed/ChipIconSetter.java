/*
 * Image-loading target that shows its result as a Material Chip's icon. The loader's placeholder
 * callback and its ready callback both end in the chip's setChipIcon, so whichever arrives last is
 * what the chip shows.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.google.android.material.chip.Chip;

/**
 * All three setters go through the chip's same setChipIcon call. The bitmap is wrapped with the context's
 * resources so the chip gets a BitmapDrawable.
 */
public final class ChipIconSetter extends ImageTarget {
    final Chip chip;
    final Context context;

    public final void setChipIconDrawable(Drawable drawable) {
        this.chip.setChipIcon(drawable);
    }

    public final void setChipIconPlaceholder(Drawable drawable) {
        this.chip.setChipIcon(drawable);
    }

    public final void setChipIconBitmap(Bitmap bitmap) {
        this.chip.setChipIcon(new BitmapDrawable(this.context.getResources(), bitmap));
    }

    @Override
    public void onPlaceholderLoaded(Drawable placeholder) {
        setChipIconPlaceholder(placeholder);
    }

    @Override
    public void onResourceReady(Object resource) {
        // A Bitmap result is wrapped before it is set. Any other result is cast to Drawable, so a
        // resource of another type throws ClassCastException.
        if (resource instanceof Bitmap) {
            setChipIconBitmap((Bitmap) resource);
        } else {
            setChipIconDrawable((Drawable) resource);
        }
    }

    public ChipIconSetter(Context context, Chip chip) {
        this.context = context;
        this.chip = chip;
    }
}
