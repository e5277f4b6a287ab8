package unnamed;

import java.util.List;

/** The items that TypedParcelCreator reads for type 1; null when the parcel held no list. */
public final class ParcelItemList {
    public final List<ParcelItem> items;

    public ParcelItemList(List<ParcelItem> items) {
        this.items = items;
    }
}
