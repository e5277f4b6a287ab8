/*
 * Holds a single MainActivity reference in a final field that the constructor sets.
 */
package unnamed;

import com.google.jacquard.app.MainActivity;

public final class ActivityHolder {
    public final MainActivity activity;

    public ActivityHolder(MainActivity activity) {
        this.activity = activity;
    }
}
