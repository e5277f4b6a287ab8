package unnamed;

/**
 * Ends an image upload: the states were already emitted on the subscriber by the upload steps,
 * so only an error is passed on to it.
 */
public final class SendUpdatesSubscriber extends CallbackSubscriber<UpdateStateV2> {
  public final Observable2<UpdateStateV2> subscriber;

  public SendUpdatesSubscriber(Observable2<UpdateStateV2> subscriber) {
    this.subscriber = subscriber;
  }

  @Override
  public final void onComplete() {}

  @Override
  public final void onError(Throwable e) {
    subscriber.error(e);
  }
}
