/*
 * Transport scheduling callback that logs, at verbose level, whether one SDK event was scheduled.
 * The message names the event's type and, on failure, the error's message.
 */
package unnamed;

import com.google.android.datatransport.TransportScheduleCallback;
import com.google.jacquard.sdk.logging.proto2api.JacquardSdkLogging.JacquardSdkEvent;

/**
 * Logs whether scheduling an analytics event succeeded.
 */

public final class EventScheduleCallback implements TransportScheduleCallback {
  public final JacquardSdkEvent event;

  @Override
  public void onSchedule(Exception error) {
    JacquardSdkEvent event = this.event;
    StringBuilder message = new StringBuilder();
    message.append("Analytics for ");
    message.append(event.getEventType().name());
    // A null error means scheduling succeeded, so an event of type X logs "Analytics for X fired
    // successfully."
    if (error != null) {
      message.append(" failed with error: ");
      message.append(error.getMessage());
    } else {
      message.append(" fired successfully.");
    }

    FileLogger.logVerbose(BasePlatformAnalytics.TAG, message.toString());
  }

  public EventScheduleCallback(JacquardSdkEvent event) {
    this.event = event;
  }
}
