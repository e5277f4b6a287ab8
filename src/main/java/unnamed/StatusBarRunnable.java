/*
 * Applies a loaded stories response to the product page. When the first list row is bound and a
 * theme color is set, it colors the status bar, re-themes that row and passes it the header image
 * source and subtitle. It also copies the subtitle into the item of type 0 and redraws the whole
 * list.
 */
package unnamed;

import android.graphics.Color;
import android.text.TextUtils;

public final class StatusBarRunnable implements Runnable {
    public final FlowCallback host;
    public final StoriesResponse header;

    @Override
    public final void run() {
        FlowCallback flowCallback = this.host;
        StoriesResponse storiesResponse = this.header;
        BindingBase binding = flowCallback.fragment.binding;
        // Nothing happens when the binding is null, that is, when the page has no view.
        if (binding != null) {
            // Only a view holder already bound at adapter position 0 is themed. If that row is not
            // bound or no theme color is set, the theming step is skipped, but the item data is
            // still updated.
            TooltipViewHolder tooltipViewHolder = (TooltipViewHolder) binding.recyclerView.findViewHolderForAdapterPosition(0);
            if (tooltipViewHolder != null && !TextUtils.isEmpty(flowCallback.fragment.themeColor)) {
                String str = ProductPageFragment.logTag;
                String themeColor = String.valueOf(flowCallback.fragment.themeColor);
                Logger.logDebug(str, themeColor.length() != 0 ? "setStatusBarColor :: ".concat(themeColor) : new String("setStatusBarColor :: "));
                // Color.parseColor throws IllegalArgumentException when themeColor is not a
                // recognized color string such as "#RRGGBB".
                flowCallback.fragment.getHostActivity().getWindow().setStatusBarColor(Color.parseColor(flowCallback.fragment.themeColor));
                tooltipViewHolder.model.applyTheme();
                String imageSource = String.valueOf(storiesResponse.header.productImage.src);
                Logger.logDebug(ProductPageFragment.logTag, imageSource.length() != 0 ? "imageSource :: ".concat(imageSource) : new String("imageSource :: "));
                ProductHeader storiesHeader = storiesResponse.header;
                String src = storiesHeader.productImage.src;
                String subtitle = storiesHeader.subtitle;
                tooltipViewHolder.model.updateValues(src, subtitle);
            }
            // findItemPositionByType returns -1 when no item of that type exists, and this guard
            // keeps items.get from being called with -1.
            if (flowCallback.fragment.findItemPositionByType(0) != -1) {
                ProductPageFragment screen = flowCallback.fragment;
                screen.items.get(screen.findItemPositionByType(0)).subtitle = storiesResponse.header.subtitle;
            }
            // A full notifyDataSetChanged follows in both cases, so the list redraws with the new
            // subtitle.
            flowCallback.fragment.recyclerAdapter.notifyDataSetChanged();
        }
    }

    public StatusBarRunnable(FlowCallback flowCallback, StoriesResponse storiesResponse, byte[] bytes) {
        this.host = flowCallback;
        this.header = storiesResponse;
    }
}
