/*
 * Tells DiffUtil how two account lists differ, as used by AccountAdapter.refreshItems. Two entries
 * are the same item when both the account id and the account name from AccountConverter match.
 * Their contents are unchanged when their display data compare equal, so a change in display data
 * alone is reported as a change rather than as a remove plus an insert.
 */
package unnamed;

import android.support.v7.util.DiffUtil;
import java.util.List;

final class AccountDiffCallback extends DiffUtil.Callback {
  final List oldList;
  final List newList;

  @Override
  public final int getNewListSize() {
    return newList.size();
  }

  @Override
  public final int getOldListSize() {
    return oldList.size();
  }

  @Override
  public final boolean areItemsTheSame(final int oldPosition, final int newPosition) {
    final Object oldObj = oldList.get(oldPosition);
    final Object newObj = newList.get(newPosition);
    return Objects2.equal(AccountConverter.getAccountId(oldObj), AccountConverter.getAccountId(newObj))
        && Objects2.equal(AccountConverter.getAccountName(oldObj), AccountConverter.getAccountName(newObj));
  }

  @Override
  public final boolean areContentsTheSame(final int oldPosition, final int newPosition) {
      return AccountConverter.getDisplayData(oldList.get(oldPosition)).equals(AccountConverter.getDisplayData(newList.get(newPosition)));
  }

  public AccountDiffCallback(final List oldsList, final List newsList) {
    oldList = oldsList;
    newList = newsList;
  }
}
