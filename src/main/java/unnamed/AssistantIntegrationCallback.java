/*
 * Receives connection and state events from the assistant service and steers the owning
 * AssistantViewActivity. On connect it checks the assistant config. On an unexpected disconnect it
 * posts the activity's pending task after one second. On state changes it tracks outstanding
 * queries through the activity's shared requestCounter.
 */
package unnamed;

import android.widget.Toast;

import com.google.jacquard.app.activities.AssistantViewActivity;

public final class AssistantIntegrationCallback extends AssistantServiceCallback {

  final AssistantViewActivity activity;

  // Misc.
  
  @Override
  public final void onServiceConnected() {
    FileLogger.logDebug("AssistantViewActivity", "AppIntegrationService is connected");
    FileLogger.logInfo("AssistantViewActivity", "Executing Next query");
    this.activity.checkConfigMiniAvailable();
  }

  @Override
  public final void onServiceDisconnected() {
    Toast.makeText(this.activity.getApplicationContext(), "Service disconnected. Attempt to reconnect.", Toast.LENGTH_SHORT).show();
    FileLogger.logDebug("AssistantViewActivity", "AppIntegrationService is unexpectedly disconnected. Attempt to reconnect.");
    final AssistantViewActivity activity = this.activity;
    activity.mainHandler.postDelayed(activity.pendingTask, 1000L);
  }

  @Override
  public final void onStateChanged(AssistantStateEvent event) {
    final int code = AssistantStates.forValue(event.value);
    // A state of 0 is treated as 1. After that, only 2 (logged as the voice plate opening) and 4
    // (logged as it closing) lead to any work; other values return at once.
    final int n = (code == 0) ? 1 : code;
    if (n != 2) {
      if (n != 4) {
        return;
      }
      final int value = this.activity.requestCounter.get();
      FileLogger.logDebug("AssistantViewActivity", new StringBuilder(42).append("Voice plate is closed, Count : ").append(value).toString());
      // With one request left, this posts AssistantReconnectRunnable with action 1, which
      // reconnects the assistant. The counter is then decremented only while above zero, so 1
      // becomes 0 and 0 stays 0.
      if (this.activity.requestCounter.get() == 1) {
        final AssistantViewActivity activity = this.activity;
        activity.mainHandler.post(new AssistantReconnectRunnable(activity, 1));
      }
      if (this.activity.requestCounter.get() > 0) {
        this.activity.requestCounter.getAndDecrement();
      }
    } else {
      FileLogger.logDebug("AssistantViewActivity", "Voice plate is opened");
    }
  }

  // Constructors

  public AssistantIntegrationCallback(AssistantViewActivity activity) {
    this.activity = activity;
  }
}
