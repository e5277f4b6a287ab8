// Stand-in for Firebase Realtime Database's Query: the node at a path that listeners watch.
package unnamed;

public class DataQuery {
    public final CloudDatabase repo;
    public final DbPath path;

    public DataQuery(CloudDatabase repo, DbPath path) {
        this.repo = repo;
        this.path = path;
    }

    /** Told the value now and after each change at, under or above the path. */
    public ValueListener addValueEventListener(ValueListener listener) {
        repo.addListener(path, listener);
        return listener;
    }

    public ValueListener addValueListener(ValueListener listener) {
        return addValueEventListener(listener);
    }

    /** Told the value once. */
    public void addListenerForSingleValueEvent(ValueListener listener) {
        repo.readOnce(path, listener);
    }

    public void addSingleValueListener(ValueListener listener) {
        addListenerForSingleValueEvent(listener);
    }

    public void removeListener(ValueListener listener) {
        repo.removeListener(path, listener);
    }
}
