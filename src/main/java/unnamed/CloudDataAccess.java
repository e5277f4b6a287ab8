/*
 * Contract for a user data store: cloned model lookup by class, generated child keys, schema
 * version, writes by relative path, update listeners and a readiness check.
 */
package unnamed;

public interface CloudDataAccess {
    <T extends CloudModel> T getModel(Class<T> cls);

    String resolveKey(String str);

    String getSchemaVersion2();

    void addListener(DataUpdateListener dataUpdateListener);

    void setValue(String str, Object obj);

    void removeListener(DataUpdateListener dataUpdateListener);

    boolean isReady();
}
