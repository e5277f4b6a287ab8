package unnamed;

import android.os.Parcelable;

/**
 * Told which trigger sub type the user picked on a tutorial page. It travels to each page in the
 * page's arguments, so it is Parcelable.
 */
public interface TriggerListener extends Parcelable {
    void onTriggerSelected(String triggerSubType);
}
