// Stand-in for Primes' routing settings: the name and value they were built with.
package unnamed;

public final class EventResult implements EventRouter {
    public final String name;
    public final Object value;

    public EventResult(String name, Object value) {
        this.name = name;
        this.value = value;
    }
}
