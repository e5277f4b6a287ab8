/*
 * Observable fields for the tutorial layout's data binding. TutorialFragment fills title, subType
 * and description, sets lightEnabled false for light subtypes and clears onFinished when the
 * fragment stops.
 */
package unnamed;

import android.view.animation.Animation;

public final class TutorialViewModel2 {
    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<String> subType = new ObservableField<>();
    public final ObservableField<String> description = new ObservableField<>();
    public final ObservableBoolean lightOn = new ObservableBoolean(false);
    public final ObservableBoolean lightEnabled = new ObservableBoolean(true);
    public final ObservableBoolean buttonVisible = new ObservableBoolean(false);
    public final ObservableField<Runnable> onFinished = new ObservableField<>();
    public final ObservableField<Animation> animation = new ObservableField<>();
}
