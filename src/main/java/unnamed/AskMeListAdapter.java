/*
 * Binds each ChoiceState in items to an item_query row and wires its clicks according to the
 * editing flag. In normal mode, the title selects the query through ActionClickListener2 type 1,
 * and the action button toggles a test run through ToggleTestClickListener. In editing mode those
 * listeners are cleared, and the icon starts deletion through ActionClickListener2 type 0.
 * listener must be set before any click, because the click handlers read it from this adapter and
 * cast it.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * Adapter for recycler view list of labels which can be selected to set and reassign to
 * ask-me gesture.
 */
public final class AskMeListAdapter extends RecyclerView.Adapter {
  /**
   * Filled by callers. getItemCount reports its size, and bind positions index into it directly.
   */
  public final ArrayList<ChoiceState> items;

  /** Whether the list is in editing mode. */
  public boolean editing;

  /** Original query. */
  public final String query;

  /** Gear identifier passed to the assistant and used to look up the gear. */
  public final String userId;

  /**
   * Read by the click listeners when a click happens, not when the row is bound.
   */
  public AskMeListener listener;

  public AskMeListAdapter( String query, String userId) {
    this.items = new ArrayList<>();
    this.query = query;
    this.userId = userId;
  }

  @Override
  public final int getItemCount() {
    return this.items.size();
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    ItemViewHolder3 viewHolder = (ItemViewHolder3) holder;
    ChoiceState item = this.items.get(position);
    // Each bind clears the pending test state, so a rebound row never starts out pending.
    item.pending = false;

    int drawableId = !this.editing ? R.drawable.ic_ask_me_item : R.drawable.ic_ask_me_delete;
    viewHolder.iconView.setImageResource(drawableId);

    int importanceMode = !this.editing ? View.IMPORTANT_FOR_ACCESSIBILITY_NO : View.IMPORTANT_FOR_ACCESSIBILITY_YES;
    viewHolder.iconView.setImportantForAccessibility(importanceMode);

    viewHolder.titleView.setText(item.label);
    viewHolder.actionButton.setContentDescription(viewHolder.itemView.getContext().getString(R.string.ask_me_remove_description, item.label));
    viewHolder.iconView.setContentDescription(viewHolder.itemView.getContext().getString(R.string.ask_me_icon_description, item.label));

    // Selected rows always show the icon, and enabled unselected rows hide it. Any other row gets
    // the delete drawable, which is visible only while editing.
    if (item.selected) {
      viewHolder.iconView.setVisibility(View.VISIBLE);
    } else if (item.enabled) {
      viewHolder.iconView.setVisibility(View.GONE);
    } else {
      viewHolder.iconView.setImageResource(R.drawable.ic_ask_me_delete);
      viewHolder.iconView.setVisibility(!this.editing ? View.GONE : View.VISIBLE);
    }

    // Because pending was cleared above, every bind picks the idle drawable here.
    int buttonDrawable = (true != item.pending)
            ? R.drawable.ic_action_idle
            : R.drawable.ic_action_pending;
    viewHolder.actionButton.setImageResource(buttonDrawable);

    String contentDesc;
    if (item.selected) {
      // For selected rows the accessibility description is the label followed by the selected
      // suffix. Other rows use the label alone.
      contentDesc = String.valueOf(item.label) + String.valueOf(viewHolder.itemView.getContext().getString(R.string.selected_suffix));
    } else {
      contentDesc = item.label;
    }
    viewHolder.itemView.setContentDescription(contentDesc);

    // Listeners are replaced on every bind, and set to null in the mode that does not use them. A
    // recycled holder therefore keeps none from its previous item or mode.
    View.OnClickListener titleListener = !editing ? new ActionClickListener2(this, item, 1) : null;
    viewHolder.titleView.setOnClickListener(titleListener);

    View.OnClickListener actionListener = editing ? null : new ToggleTestClickListener(this, item, viewHolder);
    viewHolder.actionButton.setOnClickListener(actionListener);

    if (editing) {
      viewHolder.iconView.setOnClickListener(new ActionClickListener2(this, item));
    } else {
      viewHolder.iconView.setOnClickListener(null);
    }
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    View v = inflater.inflate(R.layout.item_query, parent, false);
    ItemViewHolder3 holder = new ItemViewHolder3(v);
    return holder;
  }
}
