/*
 * Text watcher for the entry search field: any text sets the view model's isEnabled flag, an empty
 * field clears it, and the before- and on-change callbacks do nothing.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

final class SearchTextWatcher2 implements TextWatcher {
  final CounterEntryFragment fragment;

  @Override
  public final void afterTextChanged(final Editable editable) {
    if (editable.length() > 0) {
      fragment.binding.viewModel.isEnabled.set(true);
      editable.toString();
      return;
    }
    fragment.binding.viewModel.isEnabled.set(false);
  }

  @Override
  public final void beforeTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
  }

  @Override
  public final void onTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
  }

  public SearchTextWatcher2(final CounterEntryFragment fragment) {
    this.fragment = fragment;
  }
}
