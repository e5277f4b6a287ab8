/*
 * Handles the result of the ride-service login started from the ride configuration screen. It
 * records an allow or deny tap in analytics, turns the service on only on success, and shows any
 * non-null message object as a toast.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

public final class AccessResultCallback implements ResultCallback {

	public final RideConfigFragment fragment;

	@Override
	public final void onResult(Outcome outcome, Object obj, RideNotificationType notificationType) {
		final RideShareViewModel viewModel2 = fragment.viewModel;
		if (Outcome.SUCCESS == outcome) {
			viewModel2.sendTapAnalytics("CFG_ACCESS_INFO_UBER", "allow");
			viewModel2.setUberEnabled(true);
		} else {
			viewModel2.sendTapAnalytics("CFG_ACCESS_INFO_UBER", "deny");
		}
		if (obj != null) {
			Context context = viewModel2.context;
			Toast.makeText(context, obj.toString(), 0).show();
		}
	}

	public AccessResultCallback(RideConfigFragment configFragment) {
		this.fragment = configFragment;
	}
}
