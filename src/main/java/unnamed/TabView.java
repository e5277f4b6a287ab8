package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.tabs.TabLayout;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

/** The view of one tab of a TabLayout, with the badge shown over it once one is made. */
public final class TabView {
    private static final WeakHashMap<TabLayout.Tab, TabView> views = new WeakHashMap<>();

    private final WeakReference<TabLayout.Tab> tab;
    /** The tab's badge; null until one is made. */
    public BadgeDrawable badgeDrawable;
    private boolean listening;

    private TabView(TabLayout.Tab tab) {
        this.tab = new WeakReference<>(tab);
    }

    /** The view of the tab, the same one on every call for that tab. */
    public static TabView of(TabLayout.Tab tab) {
        TabView view = views.get(tab);
        if (view == null) {
            view = new TabView(tab);
            views.put(tab, view);
        }
        return view;
    }

    /** The tab's own view: its child in the tab strip, the layout's first child. */
    private View view() {
        TabLayout.Tab tab = this.tab.get();
        TabLayout layout = tab == null ? null : tab.parent;
        if (layout == null || layout.getChildCount() == 0) {
            return null;
        }
        ViewGroup strip = (ViewGroup) layout.getChildAt(0);
        int position = tab.getPosition();
        return position >= 0 && position < strip.getChildCount() ? strip.getChildAt(position) : null;
    }

    public Context getContext() {
        return tab.get().parent.getContext();
    }

    /** Draws the badge over the tab's view, placed for the view's current size. */
    public void attachBadge() {
        final View view = view();
        final BadgeDrawable badge = badgeDrawable;
        if (view == null || badge == null) {
            return;
        }
        view.getOverlay().remove(badge);
        view.getOverlay().add(badge);
        badge.anchorTo(view);
        if (listening) {
            return;
        }
        listening = true;
        // The view may not be laid out yet; the badge is placed again whenever it is.
        view.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom,
                    int oldLeft, int oldTop, int oldRight, int oldBottom) {
                if (badgeDrawable != null) {
                    badgeDrawable.updateCenterAndBounds();
                }
            }
        });
    }
}
