package unnamed;

/** Reads and writes the ASKME_DATA table; the database returns it from phoneDao(). */
public interface AskMeDao {
}
