/*
 * Exposes a view's horizontal translation as a fraction of its width, for use as an animation
 * property named fractionX. get divides translationX by width and returns 0 when the width is 0;
 * set multiplies the fraction back by the width.
 */
package unnamed;

import android.util.Property;
import android.view.View;

public final class FractionXProperty extends Property {
    public FractionXProperty() {
        super(Float.class, "fractionX");
    }

    @Override
    public final Object get(Object obj) {
        View view = (View) obj;
        int width = view.getWidth();
        return width == 0 ? Float.valueOf(0.0f) : Float.valueOf(view.getTranslationX() / width);
    }

    @Override
    public final void set(Object obj, Object obj2) {
        View view = (View) obj;
        float floatValue = ((Float) obj2).floatValue();
        int width = view.getWidth();
        if (width > 0) {
            // For width 200 and fraction 0.5, translationX becomes 100.
            floatValue *= (float) width;
        } else {
            // With no width yet, the translation is set to Float.MAX_VALUE, which places the view
            // far past any edge.
            floatValue = Float.MAX_VALUE;
        }
        view.setTranslationX(floatValue);
    }
}
