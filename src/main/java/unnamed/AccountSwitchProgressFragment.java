package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * The page shown over the main screen while the signed-in account is switched
 * (AccountSwitchListener); the switch ends by leaving the main screen.
 */
public final class AccountSwitchProgressFragment extends Fragment {

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return DataBinder.inflate(inflater, R.layout.fragment_account_switch_progress, container).getRoot();
  }
}
