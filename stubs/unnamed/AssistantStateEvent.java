// Stand-in for the assistant app-integration library's state event: the state number that the assistant service reports.
package unnamed;

public final class AssistantStateEvent {
    public final int value;

    public AssistantStateEvent(int value) {
        this.value = value;
    }
}
