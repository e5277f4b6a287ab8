/*
 * Keeps a row's TextBaseBinding so the adapter can set its text on each bind.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

final class StringViewHolder extends RecyclerView.ViewHolder {
    final TextBaseBinding binding;

    public StringViewHolder(TextBaseBinding textBaseBinding) {
        super(textBaseBinding.root);
        this.binding = textBaseBinding;
    }
}
