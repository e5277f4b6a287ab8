/*
 * Handles what's-playing events for the speak-track card: ordinal 0 posts a text key in example
 * state or resource id 3 when music is saved, and ordinal 1 refills the parent's shared
 * TrackListAdapter with the top entries.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

public final class SpeakTrackHandler implements EventListener {

  public final SpeakTrackViewHolder holder;

  public SpeakTrackHandler(SpeakTrackViewHolder holder) {
    this.holder = holder;
  }

  @Override
  public final void onEvent(Object raw) {
    WhatsPlayingEvent event = (WhatsPlayingEvent) raw;
    switch (event.getEventType().ordinal()) {
      case 0:
        WhatsPlayingParams params = event.getParams();
        if (!params.exampleState) {
          // With savedMusic at 0 or below, nothing is posted.
          if (params.savedMusic > DEFAULT_TYPE) {
            holder.parent.postResourceId(3);
          }
        } else {
          holder.parent.postText("JQ_MUS_SPEAKTRACK");
        }
        return;
      case 1:
        // E.g. span 4 with 6 entries shows 4 tracks plus a footer; with 4 entries the footer is
        // off, because the count must exceed the span.
        int spanSize = holder.parent.getSpanForType(3);
        TrackListAdapter adapter = holder.parent.trackAdapter;
        ImmutableList<WhatsPlayingEntry> items = holder.model.navigator.getTopWhatsPlaying(spanSize);
        boolean showFooter = holder.model.navigator.countWhatsPlaying() > spanSize;
        adapter.tracks = items;
        adapter.showFooter = showFooter;
        holder.parent.trackAdapter.notifyDataSetChanged();
        break;
      default:
        break;
    }
  }

  /**
   * Threshold that savedMusic must exceed before the resource id is posted.
   */
  private static final int DEFAULT_TYPE = 0;

}
