/*
 * Pages through WhatsNewItem entries. Each page is inflated from tutorial_item, gets its image
 * through Glide and shows the item's title and description. Each page view doubles as its own key
 * for the pager. describeItem builds a spoken summary of one page.
 */
package unnamed;

import com.bumptech.glide.Glide;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * Pager adapter that shows a list of items, each with an image, a title and a description.
 */
public final class ListPagerAdapter extends PagerAdapter {
    private final ResourceProvider resourceProvider;
    private final List<WhatsNewItem> items;

    public ListPagerAdapter(ResourceProvider resourceProvider, List<WhatsNewItem> items) {
        this.resourceProvider = resourceProvider;
        this.items = items;
    }

    public final String describeItem(int position) {
        // An empty list returns an empty string before any indexing. Any other position must lie
        // in 0..getCount()-1.
        if (items.isEmpty()) {
            return "";
        }

        String title = items.get(position).title();
        String description = items.get(position).description();
        // Page numbers are 1-based. For position 0 of 3 items, the format arguments are 1 and 3.
        String announceString = resourceProvider.getString(R.string.page_x_of_y, position + 1, getCount());

        // The 6 in the capacity covers the two " , " separators. String.valueOf counts a null as
        // the four characters that append writes for it. For example, title "Hi", description
        // "New" and announcement X give "Hi , New , X".
        return new StringBuilder(String.valueOf(title).length() + 6 + String.valueOf(description).length() + String.valueOf(announceString).length()).append(title).append(" , ").append(description).append(" , ").append(announceString).toString();
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        // Inflation does not attach the view, because PagerAdapter requires instantiateItem to add
        // it to the container, which happens explicitly further down.
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.tutorial_item,
                container,
                false);

        WhatsNewItem item = items.get(position);

        ImageView imageView = (ImageView) view.findViewById(R.id.icon);
        Glide.with(container.getContext()).load(item.image()).into(imageView);

        ((TextView) view.findViewById(R.id.title)).setText(item.title());
        ((TextView) view.findViewById(R.id.description)).setText(item.description());

        container.addView(view);

        // The returned view is the key that isViewFromObject compares and destroyItem removes.
        return view;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public final int getCount() {
        return items.size();
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
