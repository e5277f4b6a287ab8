// Stand-in for the assistant app-integration library's service callback: told when the assistant service connects, disconnects or changes state.
package unnamed;

public abstract class AssistantServiceCallback {
    public void onServiceConnected() {
    }

    public void onServiceDisconnected() {
    }

    public void onStateChanged(AssistantStateEvent event) {
    }
}
