/*
 * Binds story items into rows that show a title, a subtitle, a divider and an image. It creates an
 * ArticleViewHolder for each row, and clicks are routed back through the coordinator field.
 * Callers fill the public items list and must notify the adapter themselves. coordinator must be
 * set before any row is clicked.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class ArticleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final LayoutInflater inflater;
    public final List<StoryListItem> items;
    public PresenterHolder2 coordinator;

    public ArticleAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
        this.items = new ArrayList<>();
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ArticleViewHolder viewHolder = (ArticleViewHolder) holder;

        String title = items.get(position).story.title;

        if (!TextUtils.isEmpty(title)) {
            viewHolder.titleView.setText(title);
        } else {
            viewHolder.titleView.setText(items.get(position).story.title);
        }

        String subtitle = items.get(position).story.subtitle;
        // A null subtitle clears whatever text the recycled view already had.
        if (subtitle != null) {
            viewHolder.subtitleView.setText(subtitle);
        } else {
            viewHolder.subtitleView.setText("");
        }

        // The last row has no next header to compare, so its divider is hidden.
        // Otherwise it is 0 (VISIBLE) or 8 (GONE).
        if (position + 1 < items.size()) {
            // The divider shows only when the next row has the same header, so it disappears
            // before each header change. For example, headers A, A, B give position 0 a visible
            // divider and positions 1 and 2 none.
            viewHolder.dividerView.setVisibility(Objects.equals(items.get(position).header,
                    items.get(position + 1).header) ? 0 : 8);
        } else {
            viewHolder.dividerView.setVisibility(8);
        }

        // story.image must be non-null. The light-blue placeholder shows until the image loads,
        // and a recycled row gets its new image loaded into the same view.
        ImageLoader.with(holder.itemView.getContext()).load(items.get(position).story.image.src).placeholder(R.color.jq_light_blue_50).into(viewHolder.imageView);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself.
        View view = inflater.inflate(R.layout.comcast_home_list_item, parent, false);
        return new ArticleViewHolder(this, view);
    }
}
