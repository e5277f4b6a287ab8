package unnamed;

import android.support.v7.widget.GridLayoutManager;

/**
 * 用于为 GridLayoutManager 提供每个位置(position)的跨度大小（spanSize）
 *
 * 要在 2 列的 GridLayoutManager 中正确布局 Header 和 Item（Header 占 2 列，Item 占 1 列）
 *
 * 当设置为2时，表示这个Header会单独占一行，即使GridLayoutManager的列数是2
 */
final class CountSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    final CounterListFragment fragment;

    public CountSpanSizeLookup(CounterListFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * 判断当前位置是否为Header，如果是，返回2（表示跨越2列），否则返回1（普通Item）
     */
    @Override
    public final int getSpanSize(int position) {
        // position indexes fragment.items directly, so that list must be the one the adapter
        // holds. Headers span both grid columns, so each header starts its own row.
        return fragment.items.get(position).isHeader ? 2 : 1;
    }
}
