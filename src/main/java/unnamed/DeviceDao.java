package unnamed;

/** Reads and writes the ABILITY_CONFIG_DATA table; the database returns it from ulrDao(). */
public interface DeviceDao {
}
