package unnamed;

import android.view.animation.Animation;
import android.widget.TextView;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Shows the title in the collapsed header once the app bar is within 200 px of fully collapsed,
 * and clears it again on the way back.
 */
final class TitleOffsetListener implements OffsetChangedListener {
    final CounterListFragment fragment;
    final Animation animation;
    int scrollRange;
    boolean titleVisible;

    public TitleOffsetListener(CounterListFragment fragment, Animation animation) {
        this.fragment = fragment;
        this.animation = animation;
        // -1 means the scroll range has not been read yet. It is cached on the first offset
        // change.
        scrollRange = -1; // Initialize scrollRange
    }

    /**
     * 监听AppBarLayout偏移变化，决定标题显示/隐藏
     *
     * 1. 先，如果 scrollRange 还未初始化（值为 -1），则通过 appBarLayout.e() 获取 AppBarLayout 的总滚动范围，缓存起来。
     * 2. scrollRange + verticalOffset <= 200
     *      - 当前偏移小于等于200时，显示标题。
     *      - titleVisible 设为 true。
     *      - 如果标题内容为空，则执行动画。
     *      - 更新标题内容为 fragment.actionBar.text.value。
     * 3. else if (titleVisible)
     *      - 如果偏移大于200，且当前标题是显示状态，则隐藏标题（设置为空字符串）。
     *      - titleVisible 设为 false。
     *
     * @param appBarLayout    AppBarLayout 实例
     * @param verticalOffset  当前垂直偏移
     */
    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        if (scrollRange == -1) {
            scrollRange = appBarLayout.getTotalScrollRange(); // 获取 AppBarLayout 的总滚动范围并缓存
        }

        // verticalOffset runs from 0 down to minus the scroll range. For example, a range of 600
        // and an offset of -450 gives 150, which shows the title.
        if (scrollRange + verticalOffset <= 200) {
            titleVisible = true;
            TextView titleView = fragment.binding.scrollableHeader.titleView;
            // The fade only runs when the title was empty, so repeated offset events while
            // collapsed do not restart it.
            if (titleView.getText().toString().isEmpty()) {
                titleView.startAnimation(animation); // 如果原来没内容，启动动画
            }
            // 设置标题内容
            fragment.binding.scrollableHeader.titleView.setText(fragment.actionBar.text.value);
        } else if (titleVisible) {
            // titleVisible makes the clear run once per transition instead of on every expanded
            // offset event.
            titleVisible = false;
            fragment.binding.scrollableHeader.titleView.setText(""); // 隐藏标题
        }
    }
}
