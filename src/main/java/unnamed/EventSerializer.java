package unnamed;

import com.google.android.datatransport.Transformer;
import com.google.protobuf.MessageLite;
import com.google.jacquard.sdk.logging.proto2api.JacquardSdkLogging.JacquardSdkEvent;

/** Turns an event into bytes; type 0 handles SDK events, any other type {@link MessageLite}s. */
public final class EventSerializer implements Transformer {
  /**
   * Type 1 serializes MessageLite; the no-argument constructor leaves type 0 for SDK events.
   */
  public static final EventSerializer MESSAGE_SERIALIZER = new EventSerializer(1);
  public static final EventSerializer SDK_EVENT_SERIALIZER = new EventSerializer();
  private int type;

  private EventSerializer() {}

  private EventSerializer(int type) {
    this.type = type;
  }

  @Override
  public Object apply(Object input) {
    // The input must match the serializer's type, or the cast throws ClassCastException.
    return this.type != 0 ? ((MessageLite) input).toByteArray() :
        ((JacquardSdkEvent) input).toByteArray();
  }
}
