/*
 * Describes when and how an ability runs: its priority, its peripheral, permission and trigger
 * lists, and its action, plus an executor attached at runtime. Gson fills the annotated fields
 * from their JSON keys, while the Parcel form carries only the action string.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class AbilityEvent implements Parcelable {
    /**
     * Used by Android to recreate instances from a Parcel; only ability_action is restored.
     */
    public static final Parcelable.Creator<AbilityEvent> CREATOR = new AbilityEventCreator();
    private AbilityExecutor abilityExecutor;
    @SerializedName(value = "ability_priority")
    private int abilityPriority;
    @SerializedName(value = "ability_peripheral")
    private List<String> ability_peripherals;
    @SerializedName(value = "ability_permissions")
    private List ability_permissions;
    @SerializedName(value = "ability_trigger_event")
    private List<TriggerType> ability_trigger;
    @SerializedName(value = "ability_action_event")
    private String ability_action;

    /**
     * Only the action is read here, so after a Parcel round trip the priority reads 0 and the
     * executor and lists read null. This read must stay in step with writeToParcel.
     */
    protected AbilityEvent(Parcel parcel) {
        this.ability_action = parcel.readString();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.ability_action);
    }

    public AbilityEvent() {
    }

    public final AbilityExecutor getAbilityExecutor() {
        return this.abilityExecutor;
    }

    public final int getAbilityPriority() {
        return this.abilityPriority;
    }

    public final String getAbility_action() {
        return this.ability_action;
    }

    public final List getAbility_permissions() {
        return this.ability_permissions;
    }

    public final List<TriggerType> getAbility_trigger() {
        return this.ability_trigger;
    }

    public final void setAbilityExecutor(AbilityExecutor abilityExecutor) {
        this.abilityExecutor = abilityExecutor;
    }

    public final void setAbilityPriority(int abilityPriority) {
        this.abilityPriority = abilityPriority;
    }

    public final void setAbility_action(String abilityAction) {
        this.ability_action = abilityAction;
    }

    public final void setAbility_permissions(List abilityPermissions) {
        this.ability_permissions = abilityPermissions;
    }

    public final void setAbility_trigger(List<TriggerType> abilityTrigger) {
        this.ability_trigger = abilityTrigger;
    }
}
