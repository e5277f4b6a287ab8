// Stand-in for Firebase Realtime Database's DatabaseReference: reads, watches and writes the node at a path of the local tree.
package unnamed;

public final class DbReference extends DataQuery {
    public DbReference(CloudDatabase repo, DbPath path) {
        super(repo, path);
    }

    public DbReference child(String path) {
        return new DbReference(repo, this.path.child(path));
    }

    /** The last key of the path, or null at the root. */
    public String getKey() {
        return path.getKey();
    }

    /** Replaces the node with the value (null removes it) and tells the listeners concerned. */
    public void setValue(Object value) {
        repo.write(path, value);
    }

    public void c(Object value) {
        setValue(value);
    }
}
