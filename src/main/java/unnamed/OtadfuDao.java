/*
 * Declares a single operation that deletes one OtaDfuData record.
 */
package unnamed;

public interface OtadfuDao {
    void delete(OtaDfuData data);
}
