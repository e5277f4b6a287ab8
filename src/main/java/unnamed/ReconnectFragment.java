package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Asks the user to reconnect a snap tag (shown for the -7 transition, which legacy snap tags take
 * after the tutorials). The button starts the same reconnect as the "reconnect_snaptag" intent
 * extra of OnboardingActivity: state 18 with gear type 0.
 */
public final class ReconnectFragment extends OnboardingBaseFragment implements View.OnClickListener {
  public static final String TAG = ReconnectFragment.class.getSimpleName();

  public static ReconnectFragment newInstance(boolean reconnectSnapTag) {
    ReconnectFragment fragment = new ReconnectFragment();
    Bundle args = new Bundle();
    args.putBoolean("reconnect_snaptag", reconnectSnapTag);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View root = inflater.inflate(R.layout.fragment_reconnect, container, false);
    root.findViewById(R.id.action_button).setOnClickListener(new WeakClickListener(this));
    return root;
  }

  @Override
  public final String getCurrentTrigger() {
    return "RECONNECT_SCREEN";
  }

  @Override
  protected final String getStatusMessage() {
    return null;
  }

  @Override
  public final void onClick(View view) {
    Bundle bundle = this.analytics.createBundle(TAG);
    bundle.putAll(arguments);
    bundle.putInt("gearType", 0);
    EventBus2.getInstance().post(new StateRecord(18, bundle));
  }
}
