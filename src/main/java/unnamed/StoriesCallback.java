/*
 * Fills a GearStoriesViewModel when a stories request succeeds. The list is rebuilt from the
 * response tiles, the subtitle shows the count, and the title, subtitle and a suffix string are
 * announced together.
 */
package unnamed;

public final class StoriesCallback implements Callback3 {

    final GearStoriesViewModel presenter;

    public StoriesCallback(GearStoriesViewModel presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onError2(int statusCode, Object obj) {
    }

    @Override
    public final void onSuccess(Object object) {
        StoriesResponse response = (StoriesResponse) object;
        GearStoriesViewModel viewModel = this.presenter;
        StoriesData stories = response.stories;
        // Clearing first makes each success replace the list rather than add to it.
        viewModel.stories.clear();
        for(Story tile: stories.tiles) {
            String formatDateShort = DateFormatter.formatDateShort(tile.timeCreated);
            StoryListItem storyListItem = new StoryListItem(formatDateShort, tile);
            viewModel.stories.add(storyListItem);
        }
        GearStoriesViewModel countTarget = this.presenter;
        // The count is read after the loop, so it equals the number of tiles; for 3 tiles, the
        // stories_count string is formatted with 3.
        countTarget.subtitle.set(countTarget.resources.getFormattedString(R.string.stories_count, new Object[]{countTarget.stories.size()}));
        GearStoriesViewModel presenter0 = this.presenter;
        ConnectivityMonitor.announce(String.format("%s %s %s", presenter0.title.value, presenter0.subtitle.value, presenter0.resources.getString(R.string.story_card_suffix)));
    }
}
