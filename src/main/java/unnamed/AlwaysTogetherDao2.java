package unnamed;

/** Reads and writes the ALWAYS_TOGETHER_DATA table; the database returns it from placesDao(). */
public interface AlwaysTogetherDao2 {
}
