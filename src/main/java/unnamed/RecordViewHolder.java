/*
 * Handles taps on a counter record row when the adapter is not in edit mode and its gearStatistics
 * listener is set. It stores the tapped record's countUUID as the adapter's serialNumber,
 * refreshes the counters, reports the record to the listener and redraws the list.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

final class RecordViewHolder extends RecyclerView.ViewHolder implements
        View.OnClickListener {
    final CounterListAdapter adapter;
    public static final int VIEW_TYPE = 0;
    public final BaseGridBinding binding;

    @Override
    public final void onClick(View v) {
        if (adapter.editMode) {
            return;
        }
        if (adapter.gearStatistics != null) {
            int adapterPos = getAdapterPosition();
            // -1 is RecyclerView.NO_POSITION, meaning the holder no longer has a position, so the
            // tap is ignored.
            if (adapterPos != -1) {
                CounterHistory record = adapter.counters.get(adapterPos);
                CounterListAdapter adapter = this.adapter;
                // The record is read from counters before refreshCounters runs, so the listener
                // receives the record that was tapped.
                adapter.serialNumber = record.countUUID;
                adapter.refreshCounters();
                this.adapter.gearStatistics.onRecordSelected(record);
                this.adapter.notifyDataSetChanged();
            }
        }
        return;
    }

    public RecordViewHolder(CounterListAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        // The view's tag must already hold its BaseGridBinding.
        this.binding = (BaseGridBinding) itemView.getTag();
        this.binding.root.setOnClickListener(this);
    }
}
