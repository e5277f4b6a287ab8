package unnamed;

/**
 * Two packet kinds, each tied to a fixed size value.
 */
enum PacketType {
    UJT(64),
    SNAP_TAG(23);

    final int size;

    PacketType(int size) {
        this.size = size;
    }
}
