/*
 * Holds an ordered list of GarmentData stored under the "garmentData/" path. createGarmentsWithDic
 * builds the list from map-shaped entries, clone deep-copies each element, and dictionaryValue
 * turns the list into a map keyed by index strings for writing.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class GarmentDataModel extends CloudModel {
    public static final String DATABASE_PATH = "garmentData/";
    private List<GarmentData> gearsData = new ArrayList();

    public static GarmentDataModel createGarmentsWithDic(ArrayList arrayList) {
        GarmentDataModel garmentDataModel = new GarmentDataModel();
        ArrayList arrayList2 = new ArrayList();
        if (arrayList != null) {
            int size = arrayList.size();
            for (int i = 0; i < size; i++) {
                // Each element must be an AbstractMap or the cast throws; a null input list gives
                // an empty model.
                arrayList2.add(GarmentData.createGearDataWithMap((AbstractMap) arrayList.get(i)));
            }
        }
        garmentDataModel.setGearsData(arrayList2);
        return garmentDataModel;
    }

    @PathMarker
    public final void setGearsData(List<GarmentData> list) {
        // Keeps the caller's list by reference, so later changes to that list show up in this
        // model.
        this.gearsData = list;
    }

    @Override
    public final GarmentDataModel clone() {
        GarmentDataModel garmentDataModel = new GarmentDataModel();
        for (GarmentData add : this.gearsData) {
            garmentDataModel.gearsData.add(add.clone());
        }
        return garmentDataModel;
    }

    @Override
    public final Map<String, Object> dictionaryValue() {
        HashMap hashMap = new HashMap();
        for (int i = 0; i < this.gearsData.size(); i++) {
            // Keys run "0", "1", "2" and so on in list order; the values are the GarmentData
            // objects themselves, not maps.
            hashMap.put(String.valueOf(i), this.gearsData.get(i));
        }
        return hashMap;
    }

    @Override
    public final void fetch() {
    }

    @PathMarker
    public final List<GarmentData> getGearsData() {
        return this.gearsData;
    }

    @Override
    @PathMarker
    public final String getPath() {
        return DATABASE_PATH;
    }
}
