package unnamed;

/** Reads and writes the QUICK_CALL_DATA table; the database returns it from abilityConfigDao(). */
public interface QuickCallDataDao {
}
