package unnamed;

/**
 * A message schema that is prepared before a parser reads bytes for it.
 */
public interface ProtoSchema {

    void prepare();
}
