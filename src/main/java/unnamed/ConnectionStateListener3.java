/*
 * Logs each gear connection change for the product page and queues follow-up work.
 */
package unnamed;

final class ConnectionStateListener3 implements GearConnectionListener {

  final ProductPageFragment fragment;

  public ConnectionStateListener3(ProductPageFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onGearChanged(GearItem gear, boolean z) {
    String logTag = ProductPageFragment.logTag;
    FileLogger.logDebug(logTag, new StringBuilder(29).append
        ("Update Connection State ").append(z).toString());
    // A connect is handled only for the fragment's current gear, on the activity's UI thread with
    // step 1; a connect of other gear does nothing. Any disconnect is posted to the main handler
    // with the default step 0.
    if (z) {
      if (Objects2.isSameGear(gear, fragment.currentGear)) {
        fragment.getActivity().runOnUiThread(new ConnectionStateRunnable(this, gear, 1));
        return;
      }
    } else {
      fragment.mainHandler.post(new ConnectionStateRunnable(this, gear));
      return;
    }
  }
}
