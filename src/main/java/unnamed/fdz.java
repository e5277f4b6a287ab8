package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

/** Reads a component's style attributes from the theme. */
public final class fdz {
    private fdz() {
    }

    /** The attributes of set, falling back to the theme's defStyleAttr and then to defStyleRes. */
    public static TypedArray a(Context context, AttributeSet set, int[] attrs, int defStyleAttr,
            int defStyleRes) {
        return context.obtainStyledAttributes(set, attrs, defStyleAttr, defStyleRes);
    }
}
