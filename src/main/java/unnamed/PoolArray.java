package unnamed;

/**
 * Holds one offset per cache, all starting at zero; EMPTY is a shared zero-length instance.
 */
public final class PoolArray {

     public static final PoolArray EMPTY;
     public final SlotCache[] pools;
    public final int[] offsets;

    public PoolArray(SlotCache[] pools) {
        this.pools = pools;
        this.offsets = new int[pools.length];

        for (int i = 0; i < this.pools.length; i++) {
            int count = this.pools[i].hitCount;
            offsets[i] = 0;
        }
    }

    static {
        EMPTY = new PoolArray(new SlotCache[0]);
    }
}
