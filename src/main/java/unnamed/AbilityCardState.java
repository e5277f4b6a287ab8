/*
 * Holds observable display state for one ability card: visibility, enabled and checked flags,
 * label, hint, icon and two call-to-action texts. It also holds the plain id and name of the
 * ability shown.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class AbilityCardState {
    public final ObservableBoolean isVisible = new ObservableBoolean();
    public final ObservableBoolean isEnabled = new ObservableBoolean();
    public final ObservableBoolean isChecked = new ObservableBoolean();
    public final ObservableField<String> label = new ObservableField<>();
    public final ObservableField<String> hint = new ObservableField<>();
    public final ObservableField<Drawable> icon = new ObservableField<>();
    public final ObservableField<String> ctaText = new ObservableField<>();
    public final ObservableField<String> secondaryCta = new ObservableField<>();

    public String abilityId;
    public String abilityName;
}
