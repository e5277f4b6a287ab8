/*
 * Pairs a page indicator with an image view so the two can be stored or passed around as one
 * object.
 */
package unnamed;

import android.widget.ImageView;

import com.google.jacquard.app.ui.view.customviews.ViewPagerIndicator;

public final class IndicatorHolder {
    public final ViewPagerIndicator indicator;
    public final ImageView imageView;

    public IndicatorHolder(ViewPagerIndicator indicator, ImageView imageView) {
        this.indicator = indicator;
        this.imageView = imageView;
    }
}
