/*
 * Tells DiffUtil how the adapter's current extraItems differ from a new item list. The old entries
 * are read from the adapter at call time, so the diff must be computed before extraItems is
 * replaced. Items match only by equals, and items that match also count as unchanged.
 */
package unnamed;

import android.support.v7.util.DiffUtil;

final class AccountDiffCallbackAdapter extends DiffUtil.Callback {
  final AccountAdapter adapter;
  final ImmutableList newItems;

  @Override
  public final int getNewListSize()
  {
    return newItems.size();
  }

  @Override
  public final int getOldListSize()
  {
    return adapter.extraItems.size();
  }

  @Override
  public final boolean areItemsTheSame(int paramInt1, int paramInt2)
  {
    return ((AccountItem)adapter.extraItems.get(paramInt1)).equals(newItems.get(paramInt2));
  }

  @Override
  public final boolean areContentsTheSame(int paramInt1, int paramInt2)
  {
    return areItemsTheSame(paramInt1, paramInt2);
  }

  public AccountDiffCallbackAdapter(final AccountAdapter adapter, final ImmutableList newItems)
  {
    this.adapter = adapter;
    this.newItems = newItems;
  }

}
