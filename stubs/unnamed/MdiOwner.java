// Stand-in for the owners service's record of one device account owner; this build reads only its unicorn status (0 unset, 1 to 3 the known statuses).
package unnamed;

public final class MdiOwner {
    public int unicornStatus;
}
