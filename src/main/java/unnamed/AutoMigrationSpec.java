package unnamed;

/** Extra steps of a generated migration between two schema versions. */
public interface AutoMigrationSpec {
    default void onPostMigrate(SqlDatabase database) {
    }
}
