/*
 * Supplies a fixed three-page ViewPager, each page an inflated image_pager_item whose icon comes
 * from pageIcons by page index. instantiateItem adds the page view to the container and returns
 * that same view as the page key, so destroyItem and isViewFromObject treat the key as the view.
 * Both cast the key to FrameLayout, which requires the layout's root to be a FrameLayout.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

public final class ImagePagerAdapter2 extends PagerAdapter {
    final Context context;
    final LayoutInflater inflater;
    final int[] pageIcons = {R.drawable.ic_camera_page_1, R.drawable.ic_camera_page_2, R.drawable.ic_camera_page_3};

    public ImagePagerAdapter2(Context context) {
        this.context = context;
        // This string is the value of Context.LAYOUT_INFLATER_SERVICE.
        this.inflater = (LayoutInflater) context.getSystemService("layout_inflater");
    }

    @Override
    public final Object instantiateItem(ViewGroup viewGroup, int i) {
        View inflate = inflater.inflate(R.layout.image_pager_item, viewGroup, false);
        ((ImageView) inflate.findViewById(R.id.page_icon)).setImageResource(pageIcons[i % 3]);
        viewGroup.addView(inflate);
        return inflate;
    }

    @Override
    public final void destroyItem(ViewGroup viewGroup, int i, Object obj) {
        viewGroup.removeView((FrameLayout) obj);
    }

    @Override
    public final boolean isViewFromObject(View view, Object obj) {
        return view == ((FrameLayout) obj);
    }

    @Override
    public final int getCount() {
        // The fixed count matches the three entries in pageIcons.
        return 3;
    }
}
