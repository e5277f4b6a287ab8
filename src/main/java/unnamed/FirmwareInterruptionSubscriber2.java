/*
 * Reacts to one firmware interruption event for a GearListAdapter. On "continue" with a pending
 * ADD_PRODUCT edge case, it clears the update items and opens onboarding. On "cancel" it only
 * logs. In every case it then drops the adapter's firmware subscription.
 */
package unnamed;

final class FirmwareInterruptionSubscriber2 extends EventSubscriber
{
  final GearListAdapter adapter;

  public FirmwareInterruptionSubscriber2(GearListAdapter adapter)
  {
    this.adapter = adapter;
  }

  @Override
  public final void onNext(Object event)
  {
    InterruptionEvent interruptionEvent = (InterruptionEvent)event;
    GearListAdapter adapter = this.adapter;
    // The ordinal picks the branch: 0 is handled as continue and 1 as cancel, as the log lines
    // show.
    switch (interruptionEvent.getInterruptionType().ordinal())
    {
    case 0:
      Logger.logDebug(GearListAdapter.TAG, "Continue firmware interruption is observed.");
      // Onboarding opens only when the pending edge case is ADD_PRODUCT. Otherwise continuing does
      // nothing more here.
      switch (adapter.firmwareController.edgeCases.get().getAction().ordinal())
      {
      case 1:
        adapter.session.removeAllItems();
        adapter.openOnboarding();
        break;
      default:
        break;
      }
      break;
    case 1:
      Logger.logDebug(GearListAdapter.TAG, "Cancel firmware interruption is observed.");
      break;
    default:
      break;
    }
    // Unsubscribing after any event makes each subscription handle a single event.
    // checkFirmwareInterruption subscribes again the next time it is needed.
    Subscription subscription = adapter.firmwareSubscription;
    if (subscription != null)
    {
      subscription.unsubscribe();
      adapter.firmwareSubscription = null;
    }
  }
}
