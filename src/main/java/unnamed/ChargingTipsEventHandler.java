/*
 * Receives ChargingTipsScreen's dialog events. On CLOSE it sends the flow controller back with the
 * screen's arguments, and only when that controller is non-null. Every other action is ignored.
 */
package unnamed;

public final class ChargingTipsEventHandler implements EventListener {
  public final ChargingTipsScreen screen;

  @Override
  public final void onEvent(Object eventObject) {
    ChargingTipsScreen chargingTipsScreen = this.screen;
    // The cast throws ClassCastException if the stream emits anything other than a DialogAction.
    DialogAction event = (DialogAction) eventObject;
    switch (event) {
      case CLOSE:
        if (chargingTipsScreen.tipsCallback != null) {
          chargingTipsScreen.tipsCallback.goBackWithArgs(chargingTipsScreen.arguments);
        }
        break;
      default:
        break;
    }
  }

  public ChargingTipsEventHandler(ChargingTipsScreen screen) {
    this.screen = screen;
  }
}
