package unnamed;

/**
 * Holds the client that the settings use; CloudClientHolder holds a CloudClient.
 */
public interface ClientHolder2 {
}
