package unnamed;

/**
 * Watches one image's update: its states were already passed on to the update signal, so only an
 * error is passed on, which ends the whole update.
 */
public final class UpdateCompletionSubscriber extends CallbackSubscriber<UpdateStateV2> {
  public final Observable2<UpdateStateV2> updateSignal;

  public UpdateCompletionSubscriber(Observable2<UpdateStateV2> updateSignal) {
    this.updateSignal = updateSignal;
  }

  @Override
  public final void onComplete() {}

  @Override
  public final void onError(Throwable e) {
    updateSignal.error(e);
  }
}
