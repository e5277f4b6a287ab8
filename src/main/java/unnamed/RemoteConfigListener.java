/*
 * Logs, under the fragment's log tag, whether the completed task succeeded, then posts a new
 * ViewModelFactories event on the bus whatever the result.
 */
package unnamed;

/**
 * Remote config listener
 */
public final class RemoteConfigListener implements OnCompleteListener {
  public final JqBaseFragment fragment;

  public RemoteConfigListener(JqBaseFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void a(Task task) {
    JqBaseFragment fragment = this.fragment;
    String tag = fragment.logTag;
    boolean isSuccess = task.isSuccessful();
    FileLogger.logDebug(tag, new StringBuilder(53)
        .append("Remote config refreshed result # isSuccessful # ")
        .append(isSuccess)
        .toString());
    HermesEventBus.getDefault().post(new ViewModelFactories());
  }
}
