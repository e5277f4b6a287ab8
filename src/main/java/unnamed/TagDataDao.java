package unnamed;

/** Reads and writes the TAG_DATA table. */
public interface TagDataDao {
}
