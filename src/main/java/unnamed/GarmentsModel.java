/*
 * Holds an ordered list of Garment entries stored under the "garments/" path.
 * createGarmentsWithDic builds the list from map-shaped entries, clone deep-copies each element,
 * and dictionaryValue turns the list into a map keyed by index strings for writing.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class GarmentsModel extends CloudModel {
    public static final String DATABASE_PATH = "garments/";
    private List<Garment> gears = new ArrayList();

    public static GarmentsModel createGarmentsWithDic(ArrayList arrayList) {
        GarmentsModel garmentsModel = new GarmentsModel();
        ArrayList arrayList2 = new ArrayList();
        if (arrayList != null) {
            int size = arrayList.size();
            for (int i = 0; i < size; i++) {
                // Each element must be an AbstractMap or the cast throws; a null input list gives
                // an empty model.
                arrayList2.add(Garment.createGearWithMap((AbstractMap) arrayList.get(i)));
            }
        }
        garmentsModel.setGears(arrayList2);
        return garmentsModel;
    }

    @PathMarker
    public final void setGears(List<Garment> list) {
        // Keeps the caller's list by reference; later changes to that list show up in this model.
        this.gears = list;
    }

    @Override
    public final GarmentsModel clone() {
        GarmentsModel garmentsModel = new GarmentsModel();
        for (Garment add : this.gears) {
            garmentsModel.gears.add(add.clone());
        }
        return garmentsModel;
    }

    @Override
    public final Map<String, Object> dictionaryValue() {
        HashMap hashMap = new HashMap();
        for (int i = 0; i < this.gears.size(); i++) {
            // Keys run "0", "1" and so on in list order; for example, two gears give the keys "0"
            // and "1".
            hashMap.put(String.valueOf(i), this.gears.get(i));
        }
        return hashMap;
    }

    @Override
    public final void fetch() {
    }

    @PathMarker
    public final List<Garment> getGears() {
        return this.gears;
    }

    @Override
    @PathMarker
    public final String getPath() {
        return DATABASE_PATH;
    }
}
