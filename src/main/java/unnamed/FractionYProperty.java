/*
 * Exposes a view's vertical translation as a fraction of its height, for use as an animation
 * property named fractionY. get returns translationY divided by height, or 0 when the height is 0,
 * so on an unmeasured view get reports 0 while set gives Float.MAX_VALUE.
 */
package unnamed;

import android.util.Property;
import android.view.View;

public final class FractionYProperty extends Property {
    public FractionYProperty() {
        super(Float.class, "fractionY");
    }

    @Override
    public final Object get(Object obj) {
        View view = (View) obj;
        int height = view.getHeight();
        return height == 0 ? Float.valueOf(0.0f) : Float.valueOf(view.getTranslationY() / height);
    }

    @Override
    public final void set(Object obj, Object obj2) {
        View view = (View) obj;
        float floatValue = ((Float) obj2).floatValue();
        int height = view.getHeight();
        // A height above 0 scales the fraction. A height of 0 or less gives Float.MAX_VALUE.
        if (height > 0) {
            // For height 400 and fraction -0.25, translationY becomes -100.
            floatValue *= (float) height;
        } else {
            floatValue = Float.MAX_VALUE;
        }
        view.setTranslationY(floatValue);
    }
}
