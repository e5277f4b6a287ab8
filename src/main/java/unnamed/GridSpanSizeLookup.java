/*
 * Gives a header row of the WhatsPlaying grid two spans and every other row one, by checking
 * isHeader on fragment.items at that position.
 */
package unnamed;

import android.support.v7.widget.GridLayoutManager;

final class GridSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
  final WhatsPlayingFragment fragment;

  public GridSpanSizeLookup(WhatsPlayingFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final int getSpanSize(int position) {
    ListRow item = fragment.items.get(position);
    /*Return header item as full size in grid*/
    if (item.isHeader()) {
      return 2;
    } else {
      return 1;
    }
  }
}
