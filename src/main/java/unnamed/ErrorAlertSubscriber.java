/*
 * Shows the charge screen's error state both on an error and on each item, casting each item to
 * LinkResponse; completion does nothing.
 */
package unnamed;

public final class ErrorAlertSubscriber implements Observer3 {
    final ChargeScreenViewModel owner;
    @Override
    public final void onError(Throwable t) { owner.showError(); }
    @Override
    public final void onNext(Object x) { LinkResponse response = (LinkResponse) x; owner.showError(); }
    public ErrorAlertSubscriber(ChargeScreenViewModel owner) {
      this.owner = owner;
    }
    @Override
    public final void onComplete() {
    }
  }
