package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import com.google.protobuf.MessageLite;

/**
 * A metrics config: the sinks that an event goes to, how its data becomes a message, its tag and
 * what it does on an event.
 */
public interface ConfigSource {
  EventSink<SinkPayload> getSink(EventContext eventContext);

  EventSink getFallbackSink(EventContext eventContext);

  ListenableFuture<MessageLite> transformFuture(EventContext eventContext, ListenableFuture<EventData> data);

  String getTag(EventContext eventContext);

  ListenableFuture<int[]> defaultFuture();

  void onEvent(EventContext eventContext);
}
