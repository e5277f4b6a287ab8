/*
 * Reacts to tag-list events: ordinal 0 posts a text key or a resource id depending on whether data
 * exists, and ordinal 1 refreshes the parent's shared CountAdapter from the user session.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

public final class ChirpMoreHandler implements EventListener {

  public final ChirpMoreViewHolder holder;

  public ChirpMoreHandler(ChirpMoreViewHolder holder) {
    this.holder = holder;
  }

  @Override
  public final void onEvent(Object raw) {
    TagListEvent event = (TagListEvent) raw;
    switch (event.action().ordinal()) {
      case 0:
        if (event.hasData()) {
          holder.parent.postText("JQ_CHIRP_MORE");
        } else {
          holder.parent.postResourceId(6);
        }
        break;
      case 1:
        // Shows at most spanSize counters and flags a footer only when more exist; e.g. span 3
        // with 5 counters gives 3 rows and hasFooter true, while exactly 3 counters gives
        // hasFooter false.
        int spanSize = holder.parent.getSpanForType(6);
        CountAdapter adapter = holder.parent.dialogProvider;
        ImmutableList<CounterHistory> items = ImmutableList.copyOf(holder.model.userSession.getCounters(spanSize));
        boolean showFooter = holder.model.userSession.countCounters() > spanSize;
        adapter.counts = items;
        adapter.hasFooter = showFooter;
        // Both fields are assigned before the notify, so the redraw sees the new list and footer
        // flag together.
        holder.parent.dialogProvider.notifyDataSetChanged();
        break;
      default:
        break;
    }
  }

}
