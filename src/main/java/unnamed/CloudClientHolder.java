/*
 * Wraps a single CloudClient in a public final field so it can be passed around as a
 * ClientHolder2.
 */
package unnamed;

/** Holds a {@link CloudClient}. */
public final class CloudClientHolder implements ClientHolder2 {

    static {
      CloudClientHolder.class.getSimpleName();
    }

    public final CloudClient client;

    public CloudClientHolder(CloudClient client) { this.client = client; }
  }
