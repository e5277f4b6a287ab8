/*
 * Caches a story row's views for ArticleAdapter and handles taps on the row. A tap copies the
 * clicked story's link, uuid and title into a Bundle. The Bundle is emitted as an open-story
 * navigation event on the coordinator's presenter.
 */
package unnamed;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

final class ArticleViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public static final int DEFAULT_POSITION = 0;

    public final TextView titleView;
    public final TextView subtitleView;
    public final ImageView imageView;
    public final View dividerView;

    final ArticleAdapter adapter;

    public ArticleViewHolder(ArticleAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        this.titleView = (TextView) itemView.findViewById(R.id.article_title);
        this.subtitleView = (TextView) itemView.findViewById(R.id.article_subtitle);
        this.imageView = (ImageView) itemView.findViewById(R.id.article_image);
        this.dividerView = itemView.findViewById(R.id.divider);

        // Clicks reach onClick through WeakClickListener, not through a direct registration of
        // this holder.
        itemView.setOnClickListener(new WeakClickListener(this));
    }

    @Override
    public final void onClick(View v) {
        ArticleAdapter adapter = this.adapter;
        PresenterHolder2 coordinator = adapter.coordinator;
        int position = getAdapterPosition();
        // getAdapterPosition returns NO_POSITION while the row is removed or its data is pending
        // layout. Returning here keeps items.get from being called with -1.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        StoryListItem item = adapter.items.get(position);
        Bundle bundle = new Bundle();
        // These bundle keys must match the keys read by the article page that StoryNavigationOpenStory opens.
        bundle.putString("articleURL", item.story.link);
        bundle.putString("storyUUID", item.story.uuid);
        bundle.putString("title", item.story.title);
        coordinator.presenter.events.emit(new StoryNavigationOpenStory(bundle));
    }
}
