/*
 * Callback that notifyListeners invokes with the DataType2 of each update.
 */
package unnamed;

public interface DataUpdateListener {
    public static final String TAG = DataUpdateListener.class.getSimpleName();

    void onUpdate(DataType2 dataType);
}
