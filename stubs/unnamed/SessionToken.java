// Stand-in for the Places SDK's autocomplete session token: a random id that groups the queries of one search; closed when the next search starts.
package unnamed;

import java.util.UUID;

public class SessionToken {
    public final String token = UUID.randomUUID().toString();
    public boolean closed;

    public void close() {
        closed = true;
    }
}
