package unnamed;

import java.io.IOException;

/**
 * Creates, fills from wire bytes and freezes messages of type T, as WireDecoder.readMessage uses it.
 */
public interface MessageSchema<T> {

    T newInstance();

    /** Merges the bytes from start up to end into message. */
    void mergeFrom(T message, byte[] bArr, int start, int end, ParseResult parseResult) throws IOException;

    void makeImmutable(T message);
}
