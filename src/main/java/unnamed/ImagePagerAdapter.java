package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.List;

/**
 * Pager over captured images. Each page is inflated, loaded with its image and added to the
 * container by c.
 */
public final class ImagePagerAdapter extends ams {
    final Context context;
    public List<CapturedImage> images;
    public ImagePagerAdapter(Context context, List<CapturedImage> images) {
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService("layout_inflater");
        this.images = images;
    }

    @Override
    public final Object c(ViewGroup container, int position) {
        Context context = this.context;
        View v = bc.e(LayoutInflater.from(context), 2131558478, container).root;
        ImageLoader.with(this.context).load(images.get(position).getImageUri())
                .into((ImageView)v.findViewById(2131362021));
        container.addView(v);
        return v;
    }

    @Override
    public final void d(ViewGroup container, int position, Object object) {
        // The page object returned by c is the page view itself, so d and g cast it back to
        // FrameLayout.
        container.removeView((FrameLayout) object);
        return;
    }

    @Override
    public final boolean g(View view, Object object) {
        return view == ((FrameLayout) object);
    }

    @Override
    public final int j() {
        // A null list counts as zero pages.
        if (images != null) {
            return images.size();
        }
        return 0;
    }

    @Override
    public final int n() {
        return -2;
    }
}
