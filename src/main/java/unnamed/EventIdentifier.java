package unnamed;

/** Makes the ids that tie the events of one measurement together. */
public interface EventIdentifier {}
