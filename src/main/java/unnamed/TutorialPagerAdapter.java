/*
 * Builds tutorial pages from the tutorial_keys and tutorial_values string arrays, paired by
 * position with a fixed icon list. Each page is inflated from tutorial_item. The page count comes
 * from titles alone, so descriptions and icons must have at least as many entries as titles.
 * describeItem builds a spoken page summary.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

/**
 * A simple pager adapter for tutorials.
 */
public final class TutorialPagerAdapter extends PagerAdapter {

    private final Context context;
    private final LayoutInflater inflater;
    private final String[] titles;
    private final String[] descriptions;
    /**
     * The three icons are listed in page order. A fourth title would make instantiateItem index
     * past the end of this array.
     */
    private final int[] icons = new int[]{
            R.drawable.abilityswipe,
            R.drawable.dropingesture,
            R.drawable.doubletab
    };

    public TutorialPagerAdapter(Context context) {
        this.context = context;
        // The inflater is fetched once, from the context's layout inflater service, and reused for
        // every page.
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        titles = context.getResources().getStringArray(R.array.tutorial_keys);
        descriptions = context.getResources().getStringArray(R.array.tutorial_values);
    }

    /**
     * Unlike ListPagerAdapter, there is no empty check here, so position must be a valid index
     * into titles and descriptions.
     */
    public final String describeItem(int position) {
        String title = titles[position];
        String description = descriptions[position];
        // Page numbers are 1-based. For position 2 of 3 pages, the format arguments are 3 and 3.
        String announceString = context.getString(R.string.page_x_of_y, position + 1, getCount());
        // The 6 covers the two " , " separators in "title , description , announcement".
        return new StringBuilder(String.valueOf(title).length() + 6 + String.valueOf(description).length() + String.valueOf(announceString).length()).append(title).append(" , ").append(description).append(" , ").append(announceString).toString();
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        // Inflation does not attach the view, and addView follows because PagerAdapter expects
        // instantiateItem to add the page to the container.
        View view = inflater.inflate(R.layout.tutorial_item, container, false);
        ((ImageView) view.findViewById(R.id.icon)).setImageResource(icons[position]);
        ((TextView) view.findViewById(R.id.title)).setText(titles[position]);
        ((TextView) view.findViewById(R.id.description)).setText(descriptions[position]);
        container.addView(view);
        return view;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        // object is the root view that instantiateItem returned for this page.
        container.removeView((View) object);
    }

    @Override
    public final int getCount() {
        // Only titles sets the count. If descriptions is shorter, indexing into it fails.
        return titles.length;
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        // Each page's key is its root view, as returned by instantiateItem.
        return view == object;
    }
}
