package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import com.google.protobuf.MessageLite;

/** Maps a logged message to the future result that stands for it. */
public interface MessageMapper {
  ListenableFuture apply(MessageLite message);
}
