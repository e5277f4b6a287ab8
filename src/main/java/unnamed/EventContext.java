package unnamed;

/** The context that a logged event happened in; a metrics config picks its sink and tag by it. */
public interface EventContext {
}
