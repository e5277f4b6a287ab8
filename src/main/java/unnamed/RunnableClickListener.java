/*
 * A click listener that ignores the clicked view and runs the binding's onClick runnable.
 */
package unnamed;

import android.view.View;

public final class RunnableClickListener implements View.OnClickListener {
  public final AccountActionBinding binding;

  public RunnableClickListener(AccountActionBinding binding) {
    this.binding = binding;
  }

  @Override
  public final void onClick(View view) {
    binding.onClick.run();
  }
}
