/*
 * Handles a terms dialog callback. Completion shows an error toast, while the error callback
 * stores the accepted value as the email updates setting and emits ACCEPT_TOS.
 */
package unnamed;

public final class TosAcceptanceHandler implements AuditCallback {
  /**
   * Decline label at index 0, accept label at index 1.
   */
  public static final int[] LABEL_RES_IDS = {R.string.tos_decline_label, R.string.tos_accept_label};
  public final AuditSink dialogHost;
  public final PreferencesStore tosStore;
  public final Observable2<TosAcceptanceResult> actions = Observable2.empty();
  public final BindableField<Boolean> accepted = new BindableField<>();
  public final JacquardUtils navigator;
  public final ResourceProvider resources;

  public TosAcceptanceHandler(
      AuditSink dialogHost,
      PreferencesStore tosStore,
      JacquardUtils navigator,
      ResourceProvider resources) {
    this.dialogHost = dialogHost;
    this.tosStore = tosStore;
    this.navigator = navigator;
    this.resources = resources;
  }

  @Override
  public final void onComplete() {
    navigator.showErrorToast();
  }

  @Override
  public final void onError() {
    // store the user's choice
    tosStore.setSendEmailUpdatesEnabled(accepted.a.booleanValue());

    actions.emit(TosAcceptanceResult.ACCEPT_TOS);
  }
}
