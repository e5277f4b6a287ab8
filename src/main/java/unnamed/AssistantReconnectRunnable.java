/*
 * Reconnection step posted for AssistantViewActivity, chosen by an action code. Code 0, which the
 * one-argument constructor leaves, counts an attempt in the activity's queryIndex. Until the
 * incremented value reaches five, it drops the old client, builds a new one and connects; at five
 * it finishes the activity instead. Any other code just connects the existing client.
 */
package unnamed;

import com.google.jacquard.app.activities.AssistantViewActivity;

public final class AssistantReconnectRunnable implements Runnable {

  final AssistantViewActivity activity;

  private int action;
    
  // Misc. 

  @Override
  public final void run() {
    switch(action) {
      case 0: {
        final AssistantViewActivity activity = this.activity;
        if (++activity.queryIndex >= 5) {
          FileLogger.logDebug("AssistantViewActivity", "Exceeded maximum number of reconnection attempts.");
          this.activity.cleanupAndFinish();
        } else {
          final AssistantIntegrationClient assistantClient = activity.assistantClient;
          if (assistantClient != null) {
            assistantClient.disconnect();
          }
          this.activity.initAssistantClient();
          this.activity.connectAssistant();
        }
        break;
      }
      default: {
        this.activity.connectAssistant();
        break;
      }
    }
  }

  // Constructors

  public AssistantReconnectRunnable(AssistantViewActivity activity) {
    this.activity = activity;
  }

  public AssistantReconnectRunnable(AssistantViewActivity activity, int n) {
    this.action = n;
    this.activity = activity;
  }
}
