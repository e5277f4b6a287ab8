package unnamed;

/** The data of a logged event, before a metrics config turns it into a message. */
public interface EventData {
}
