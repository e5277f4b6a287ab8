// Stand-in for Firebase Realtime Database's ChildKey: the name of one child of a node.
package unnamed;

public final class ChildKey {
    public final String name;

    private ChildKey(String name) {
        this.name = name;
    }

    public static ChildKey of(String name) {
        return new ChildKey(name);
    }
}
