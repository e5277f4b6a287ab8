/*
 * On the dialog's error callback, marks the terms accepted and applies the single accepted value
 * to the analytics setting, the data collection callback, the platform analytics switch and crash
 * reporting. It then logs, announces and emits ACCEPT_TOS. The completion callback re-checks the
 * terms box and shows an error toast.
 */
package unnamed;

public final class TosAcceptanceViewModel implements AuditCallback {
  public static final int[] ACCEPT_LABEL_RES_IDS = {R.string.tos_accept_first, R.string.tos_accept_second};
  private final PreferencesStore tosStore;
  public final Observable2<TosDecision> actions = Observable2.empty();
  private final PlatformAnalytics permissions;
  public final AuditSink dialogHost;
  public final ResourceProvider resources;
  public final JacquardUtils navigator;
  private final AnalyticsCallbacks analytics;
  private final ContextHolder2 settings;
  public final BindableField<Boolean> accepted = new BindableField<>();
  /**
   * Starts checked; onComplete sets it back to true.
   */
  public final BindableField<Boolean> termsChecked = new BindableField<>(Boolean.valueOf(true));

  public TosAcceptanceViewModel(
      AnalyticsCallbacks analytics,
      AuditSink dialogHost,
      PreferencesStore tosStore,
      ResourceProvider resources,
      JacquardUtils navigator,
      PlatformAnalytics permissions,
      ContextHolder2 settings) {
    this.analytics = analytics;
    this.dialogHost = dialogHost;
    this.tosStore = tosStore;
    this.resources = resources;
    this.navigator = navigator;
    this.permissions = permissions;
    this.settings = settings;
  }

  @Override
  public final void onComplete() {
    termsChecked.e(true);

    navigator.showErrorToast();
  }

  /**
   * accepted.a is unboxed at every use, so a null value throws right after setTosAccepted has
   * already stored true.
   */
  @Override
  public final void onError() {
    // mark the tos as accepted
    tosStore.setTosAccepted(true);

    // store the user's choice
    tosStore.setAnalyticsEnabled(accepted.a.booleanValue());

    // track the acceptance of data collection
    analytics.onDataCollection(accepted.a.booleanValue());

    permissions.setEnabled(accepted.a.booleanValue());

    FileLogger.setCrashReportingEnabled(settings.context, accepted.a.booleanValue());

    analytics.onTagEvent(AnalyticsEvent.create("", "", "", "ONB_TOS", "Accepted", "1"));

    ConnectivityMonitor.announce(resources.getString(R.string.tos_accept_label));
    // All setting writes, the analytics event and the announcement run before subscribers receive
    // ACCEPT_TOS.
    actions.emit(TosDecision.ACCEPT_TOS);
  }
}
