package unnamed;

/** The ability settings DAO under the name its implementation and the config updater use. */
public interface AbilityConfigDao extends DeviceDao {
}
