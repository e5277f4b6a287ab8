package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * Pager over captured images. Each page is inflated, loaded with its image and added to the
 * container by instantiateItem.
 */
public final class ImagePagerAdapter extends PagerAdapter {
    final Context context;
    public List<CapturedImage> images;
    public ImagePagerAdapter(Context context, List<CapturedImage> images) {
        this.context = context;
        this.images = images;
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        Context context = this.context;
        View v = DataBinder.inflate(LayoutInflater.from(context), R.layout.camera_preview_item, container).root;
        ImageLoader.with(this.context).load(images.get(position).getImageUri())
                .into((ImageView)v.findViewById(R.id.pager_image));
        container.addView(v);
        return v;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        // The page object returned by instantiateItem is the page view itself, so destroyItem and isViewFromObject cast it back to
        // FrameLayout.
        container.removeView((FrameLayout) object);
        return;
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        return view == ((FrameLayout) object);
    }

    @Override
    public final int getCount() {
        // A null list counts as zero pages.
        if (images != null) {
            return images.size();
        }
        return 0;
    }

    @Override
    public final int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
