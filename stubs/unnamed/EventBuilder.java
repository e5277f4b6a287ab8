// Stand-in for the builder of Primes' routing settings: an empty name and value unless set.
package unnamed;

public final class EventBuilder {
    public String name;
    public Object value;

    public EventBuilder(Object unused) {
    }
}
