package unnamed;

import java.util.List;

/** Finds the element ref of an interaction's parent in its element chain. */
public final class ItemRefs {
    private ItemRefs() {
    }

    /**
     * The ref of the item's parent: the first element after the leaf whose node carries a ref
     * (presence bit 0x800). Without searchAncestors only the direct parent is looked at. Null when
     * no such element is found.
     */
    public static VeRef resolveRef(EventItem item, boolean searchAncestors) {
        List<VeInfo> chain = item.veInfos;
        for (int i = 1; i < chain.size(); i++) {
            VeRefNode node = chain.get(i).node;
            if (node != null && (node.bitField0 & 0x800) != 0) {
                return node.veRef != null ? node.veRef : VeRef.defaultInstance;
            }
            if (!searchAncestors) {
                break;
            }
        }
        return null;
    }
}
