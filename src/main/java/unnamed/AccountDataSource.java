package unnamed;

import java.util.List;

/**
 * Interface for a data source of accounts.
 */
public interface AccountDataSource<T> {

  /** The currently selected account if one is selected. */
  T getSelectedAccount();

  /** The current list of accounts. */
  List<T> getAccounts();

  /** Add a listener to listen to account changes. */
  void addListener(AccountsUtil listener);

  /** Remove a listener. */
  void removeListener(AccountsUtil listener);
}
