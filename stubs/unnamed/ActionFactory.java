// Stand-in for the account menu library's action factory: which set of actions (by number) the menu offers.
package unnamed;

public final class ActionFactory {
    public final int kind;

    public ActionFactory(int kind) {
        this.kind = kind;
    }
}
