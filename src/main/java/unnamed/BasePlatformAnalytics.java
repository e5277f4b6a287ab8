package unnamed;

import android.content.Context;

import com.google.android.datatransport.Transport;
import com.google.jacquard.sdk.logging.proto2api.JacquardSdkLogging.JacquardSdkEvent;

/**
 * Base for the backends that send analytics events.
 *
 * For subclasses, make sure to fill in {@link #transport} with the actual event transport. This
 * is what will enable the platform analytics to record events.
 */
public class BasePlatformAnalytics {

  public static final String TAG = BasePlatformAnalytics.class.getSimpleName();

  public final Context context;
  /**
   * Subclasses must set this; while it is null, sendEvent logs an error and drops events.
   */
  public Transport<JacquardSdkEvent> transport;
  /**
   * Analytics starts enabled.
   */
  public boolean enabled = true;
  public final String instanceId;
  public final EventPriority priority;
  public AnalyticsFileStore fileStore;

  public BasePlatformAnalytics(Context context, String instanceId, EventPriority priority) {
    // The application context is kept, so the backend does not hold on to a shorter-lived context.
    this.context = context.getApplicationContext();
    this.instanceId = instanceId;
    this.priority = priority;

    if (priority == EventPriority.URGENT) {
      // All URGENT backends share the first store created, built from the context passed in.
      if (AnalyticsFileStore.instance == null) {
        AnalyticsFileStore.instance = new AnalyticsFileStore(context);
      }
      fileStore = AnalyticsFileStore.instance;
    }
  }
}
