package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.google.android.material.chip.Chip;

/**
 * All three setters go through the chip's same h call. The bitmap is wrapped with the context's
 * resources so the chip gets a BitmapDrawable.
 */
public final class ChipIconSetter {
    final Chip chip;
    final Context context;

    public final void setChipIconDrawable(Drawable drawable) {
        this.chip.h(drawable);
    }

    public final void setChipIconPlaceholder(Drawable drawable) {
        this.chip.h(drawable);
    }

    public final void setChipIconBitmap(Bitmap bitmap) {
        this.chip.h(new BitmapDrawable(this.context.getResources(), bitmap));
    }

    public ChipIconSetter(Context context, Chip chip) {
        this.context = context;
        this.chip = chip;
    }
}
