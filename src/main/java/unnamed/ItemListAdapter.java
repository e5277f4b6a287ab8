/*
 * Shows found companion devices in a RecyclerView with at most one selected row. Each row is
 * inflated with its binding in the view's tag. Its ItemViewHolder handles clicks, changes
 * selectedPosition and tells itemListener. Binding shows the display name, or a formatted
 * fallback, as the subtitle and the device id as the title. It sets each checkbox from
 * selectedPosition.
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

public final class ItemListAdapter extends RecyclerView.Adapter {
    private static final String TAG = ItemListAdapter.class.getSimpleName();
    private final Context context;
    public final List<CompanionDevice> items;
    /**
     * Must be set before any row is clicked, because ItemViewHolder.onClick calls it directly.
     */
    public TagStateBinder itemListener;
    /**
     * -1 means nothing is selected. Any other value is the one checked row.
     */
    public int selectedPosition = -1;

    public ItemListAdapter(Context context2) {
        this.context = context2;
        this.items = new ArrayList();
    }

    @Override
    public final long getItemId(int i) {
        // Derived from the device id's hashCode, so the same id always gives the same item id.
        return ((long) ((CompanionDevice) this.items.get(i)).getDeviceId().hashCode());
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) viewHolder;
        StringBuilder sb = new StringBuilder();
        sb.append("onBindViewHolder # tag - ");
        sb.append(((CompanionDevice) this.items.get(i)).getDeviceId());
        FileLogger.logDebug(TAG, sb.toString());
        String b = ((CompanionDevice) this.items.get(i)).getDisplayName();
        // If the display name is empty, the device id is put into the companion_device_tag string
        // instead.
        if (TextUtils.isEmpty(b)) {
            b = this.context.getString(R.string.companion_device_tag, new Object[]{((CompanionDevice) this.items.get(i)).getDeviceId()});
        }
        itemViewHolder.binding.subtitle.setText(b);
        itemViewHolder.binding.title.setText(((CompanionDevice) this.items.get(i)).getDeviceId());
        // A full rebind after a click unchecks the row that was selected before, because only the
        // row at selectedPosition binds as checked.
        itemViewHolder.setSelected(i == this.selectedPosition);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        ItemCheckBase itemCheckBase = (ItemCheckBase) DataBinder.inflate(LayoutInflater.from(this.context), R.layout.ujt_found_item, viewGroup);
        View view = itemCheckBase.root;
        // ItemViewHolder reads the binding back from this tag in its constructor, so the tag must
        // be set before it is built.
        view.setTag(itemCheckBase);
        return new ItemViewHolder(this, view);
    }
}
