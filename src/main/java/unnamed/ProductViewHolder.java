/*
 * View holder for a tag row that looks up its child views once and sends clicks on the row
 * container and the edit icon to the owning CheckableListAdapter's listener. A container click
 * always reports the adapter position. An edit-icon click does the same unless the adapter is in
 * editing mode, where it acts on the presenter directly. Clicks are ignored while the adapter has
 * no listener.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class ProductViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    final ImageView actionButton;
    final LinearLayout containerLayout;
    final ImageView iconView;
    final TextView labelView;
    final TextView subtitleView;
    final TextView tagView;
    final CheckableListAdapter owner;

    public ProductViewHolder(CheckableListAdapter adapter, View itemView) {
        super(itemView);
        this.owner = adapter;
        iconView = (ImageView) itemView.findViewById(R.id.tagIconView);
        tagView = (TextView) itemView.findViewById(R.id.vendorTextView);
        labelView = (TextView) itemView.findViewById(R.id.nameTextView);
        subtitleView = (TextView) itemView.findViewById(R.id.chipTextView);
        actionButton = (ImageView) itemView.findViewById(R.id.editTagIcon);
        containerLayout = (LinearLayout) itemView.findViewById(R.id.tagContainerLayout);
        // Both views share this holder as their listener; onClick tells them apart by view id.
        containerLayout.setOnClickListener(this);
        actionButton.setOnClickListener(this);
    }

    @Override
    public final void onClick(View v) {
        if (this.owner.listener != null) {
            if (v.getId() == R.id.tagContainerLayout) {
                this.owner.listener.onItemAction(getAdapterPosition());
            } else if (v.getId() == R.id.editTagIcon) {
                CheckableListAdapter adapter = this.owner;
                // In editing mode the listener must be a TagListPresenter, or the cast below
                // throws ClassCastException.
                if (adapter.editing) {
                    ItemActionListener listener = adapter.listener;
                    int position = getAdapterPosition();
                    TagListPresenter mashableTagListPresenter = (TagListPresenter) listener;
                    // A connected tag has its details emitted; any other tag becomes selectedTag
                    // and triggers a forget-confirmation dialog.
                    if (mashableTagListPresenter.tags.get(position).connected) {
                        mashableTagListPresenter.emitTagDetails(position);
                        return;
                    }
                    mashableTagListPresenter.selectedTag = mashableTagListPresenter.tags.get(position);
                    Observable2<NavigationBase> observable2 = mashableTagListPresenter.events;
                    // The dialog's four texts come from the presenter's resources and are sent in
                    // ForgetTagParams inside the emitted ForgetTagAction.
                    DialogViewModel2 dialogViewModel = new DialogViewModel2();
                    dialogViewModel.negativeText.set(mashableTagListPresenter.resources.getString(R.string.forget_tag_negative));
                    dialogViewModel.positiveText.set(mashableTagListPresenter.resources.getString(R.string.forget_tag_positive));
                    dialogViewModel.title.set(mashableTagListPresenter.resources.getString(R.string.forget_tag_title));
                    dialogViewModel.message.set(mashableTagListPresenter.resources.getString(R.string.forget_tag_message));
                    observable2.emit(new ForgetTagAction(new ForgetTagParams(dialogViewModel)));
                    return;
                }
                // Outside editing mode the edit icon behaves like a container click.
                adapter.listener.onItemAction(getAdapterPosition());
            }
        }
    }
}
