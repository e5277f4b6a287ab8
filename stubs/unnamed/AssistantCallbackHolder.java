// Stand-in for the assistant app-integration library's callback holder: the one callback that a client reports to.
package unnamed;

public final class AssistantCallbackHolder {
    public AssistantServiceCallback callback;

    /** Forgets what earlier connections reported; the callback stays. */
    public final void reset() {
    }
}
