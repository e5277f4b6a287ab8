/*
 * Handles the per-counter menu. Deleting marks the one item selected and sends it through the
 * fragment's delete confirmation. Resetting opens a confirm dialog whose positive button posts the
 * counter for reset.
 */
package unnamed;

import android.graphics.drawable.ColorDrawable;

import java.util.ArrayList;

public final class CountMenuListener implements ItemSelectListener {
    final CounterListFragment fragment;
    final CounterListItem count;

    public CountMenuListener(CounterListFragment fragment, CounterListItem count) {
        this.fragment = fragment;
        this.count = count;
    }

    @Override
    public final void onSelect(String action) {
        switch (action) {
            case "delete_count": {
                // The item is flagged selected because the deletion path only removes non-header
                // items whose selected flag is set; without the flag, confirming would delete
                // nothing.
                ArrayList<CounterListItem> counts = new ArrayList<>();
                count.selected = true;
                counts.add(count);
                fragment.showDeleteConfirmation(counts, action);
                return;
            }
            case "reset_current_count": {
                SkinnedDialog dialog = new SkinnedDialog(fragment.getActivity());
                if (dialog.getWindow() != null) {
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                }
                dialog.setContentView(R.layout.ok_cancel_dialog_layout);
                // Confirming posts the counter on the event bus, where the fragment's reset
                // handler picks it up; cancel uses the dialog's default listener.
                dialog.setPositiveButton(fragment.getString(R.string.reset_count_confirm), new CounterInfoClickListener(count));
                dialog.setNegativeButton(fragment.getString(R.string.button_label_cancel), SkinnedDialog.defaultListener);
                dialog.setMessageText(fragment.getString(R.string.reset_count_question));
                dialog.applyTitle(fragment.getString(R.string.reset_count_detail));
                dialog.show();
                return;
            }
            default:
                return;
        }
    }
}
