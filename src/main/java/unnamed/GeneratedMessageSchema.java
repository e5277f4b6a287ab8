package unnamed;

import java.io.IOException;

/**
 * A MessageSchema of a generated message that can also read a group: parseMessage reads from start
 * up to end or up to the end-group tag and returns the position after what it read.
 */
public interface GeneratedMessageSchema<T> extends MessageSchema<T> {

    int parseMessage(T message, byte[] bArr, int start, int end, int endGroupTag, ParseResult parseResult) throws IOException;
}
