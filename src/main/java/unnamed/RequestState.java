/*
 * Holds one public, mutable ElapsedTimer field, pendingRequest, which starts null.
 */
package unnamed;

public final class RequestState {
    public ElapsedTimer pendingRequest;
}
