package unnamed;

import android.content.Context;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.cct.CCTDestination;
import com.google.android.datatransport.runtime.TransportRuntime;
import com.google.jacquard.sdk.logging.proto2api.JacquardSdkLogging.JacquardSdkEvent;

/**
 * This class implements the Google SDK based Transport Service.
 *
 * It relies on ONE protobuf encoding scheme for all messages.
 */
public final class TransportPlatformAnalytics extends BasePlatformAnalytics {

  private static final String TAG = TransportPlatformAnalytics.class.getSimpleName();

  /** Creates a Transport API Wrapper on google Transport. */
  public TransportPlatformAnalytics(Context context, String appInstanceId) {
    // DEFAULT priority means no file store is attached and events are sent with Event.ofData.
    super(context, appInstanceId, EventPriority.DEFAULT);

    // The runtime must be initialized before getInstance is called.
    TransportRuntime.initialize(context);
    // Events here are JacquardSdkEvent, so the transport must use SDK_EVENT_SERIALIZER with the
    // proto encoding.
    transport =
        TransportRuntime.getInstance()
            .newFactory(CCTDestination.INSTANCE)
            .getTransport(
                "JACQUARD_SDK",
                JacquardSdkEvent.class,
                Encoding.of("proto"),
                EventSerializer.SDK_EVENT_SERIALIZER);
  }
}
