package unnamed;

/** What a metrics config's sink takes in. */
public interface SinkPayload {
}
