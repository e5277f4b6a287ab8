package unnamed;

import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

/** Shows a label row of the account list: its text, and its click, which is logged first. */
public final class AccountLabelViewHolder extends RecyclerView.ViewHolder {
    private final TextView label;
    private final ActionVisitor visualElements;
    private final ThemeColorPalette palette;

    public AccountLabelViewHolder(Context context, ActionVisitor visualElements, ViewGroup parent,
            ThemeColorPalette palette) {
        super(new TextView(context));
        this.label = (TextView) itemView;
        this.label.setLayoutParams(new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        this.visualElements = visualElements;
        this.palette = palette;
    }

    public void bind(AccountItem item) {
        label.setText(item.label);
        label.setTextColor(palette.textPrimary);
        label.setOnClickListener(view -> {
            visualElements.logInteraction(ClickEventFactory.create(), view);
            item.clickListener.onClick(view);
        });
    }

    public void unbind() {
        label.setOnClickListener(null);
    }

    /** Adds the padding to both the start and the end, as the account rows get it. */
    public void applyPadding(int padding) {
        ViewCompat.setPaddingRelative(label, ViewCompat.getPaddingStart(label) + padding,
                label.getPaddingTop(), ViewCompat.getPaddingEnd(label) + padding, label.getPaddingBottom());
    }
}
