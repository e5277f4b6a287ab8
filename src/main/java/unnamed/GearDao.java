package unnamed;

/** Reads and writes the UBER_DATA table; the database returns it from quickCallDao(). */
public interface GearDao {
}
