package unnamed;

/** Reads and writes the PHONE_DATA table; the database returns it from otaDfuDao(). */
public interface PhoneDao {
}
