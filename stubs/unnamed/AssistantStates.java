// Stand-in for the assistant app-integration library's state numbers: 1 idle, 2 voice plate opened, 3 busy, 4 voice plate closed.
package unnamed;

public final class AssistantStates {
    private AssistantStates() {
    }

    /** The state for a reported number, or 0 when the number is not a known state. */
    public static int forValue(int value) {
        return value >= 1 && value <= 4 ? value : 0;
    }
}
