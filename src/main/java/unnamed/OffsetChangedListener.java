package unnamed;

import com.google.android.material.appbar.AppBarLayout;

/** Told of each change in an app bar's vertical offset, as it collapses and expands. */
public interface OffsetChangedListener extends AppBarLayout.OnOffsetChangedListener {
}
