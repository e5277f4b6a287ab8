package unnamed;

/** The server answered in a format that the client does not read. */
public final class ServerFormatException extends Exception {
}
