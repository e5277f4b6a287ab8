package unnamed;

import com.google.android.material.appbar.AppBarLayout;

/** Told of each change in an app bar's vertical offset through a(), its short name. */
public interface fax extends OffsetChangedListener {
    void a(AppBarLayout appBarLayout, int verticalOffset);

    @Override
    default void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        a(appBarLayout, verticalOffset);
    }
}
