// Stand-in for Firebase's callable function options: how long a call may take.
package unnamed;

public final class CallOptions {
    public long timeoutMillis = 70_000L;
}
