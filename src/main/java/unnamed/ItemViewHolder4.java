/*
 * Holds either a section title or a reply row for ItemAdapter, looking up only the view its type
 * uses. Taps on reply rows send the row's suggestion to the fragment, if it is still alive. The
 * suggestion goes at once, or after an announced confirmation message and a three-second wait when
 * ConnectivityMonitor.isEnabled is true.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

public final class ItemViewHolder4 extends RecyclerView.ViewHolder implements View.OnClickListener {
    /**
     * Set during bind for reply rows only, so it stays null for section rows.
     */
    SuggestionItem item;
    final ItemAdapter adapter;
    final TextView titleView;
    TextView detailView;

    public ItemViewHolder4(ItemAdapter adapter, View view, int viewType) {
        super(view);
        this.adapter = adapter;
        switch (viewType) {
            case 0:
                titleView = view.findViewById(R.id.title_view);
                break;
            case 1:
                titleView = null;
                detailView = view.findViewById(R.id.detail_view_2);
                // Only reply rows get a click listener, so onClick can rely on item having been
                // set.
                view.setOnClickListener(new WeakClickListener(this));
                break;
            default:
                titleView = null;
                break;
        }
    }

    @Override
    public final void onClick(View v) {
        AutoReplyEntryFragment listener = adapter.listenerRef.get();
        if (listener == null) {
            return;
        }
        // When ConnectivityMonitor.isEnabled is false, the suggestion is sent immediately with no
        // message.
        if (!ConnectivityMonitor.isEnabled(adapter.context)) {
            listener.prefillAndSend(item.suggestion);
            return;
        }
        // Show the message first and hand the suggestion over after a delay.
        Context context = adapter.context;
        String message = context.getString(R.string.contact_selected_message, item.suggestion);
        ConnectivityMonitor.announce(context, message);
        // The runnable fires after 3000 ms and reads this holder's item at that moment.
        v.postDelayed(new DelayedSelectRunnable(this, listener), 3000L);
    }
}
