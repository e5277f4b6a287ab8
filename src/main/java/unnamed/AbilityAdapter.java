/*
 * Feeds a RecyclerView of gesture options. Each row is inflated from the ability_assign_item
 * layout into an AbilityViewHolder, and onBindViewHolder copies one GestureOption's name, icons
 * and assigned ability into that holder's ItemViewModel2. The row equal to selectedAbility is
 * flagged as selected. That field is written from outside, by AlertItemListener when a row is
 * tapped, which then rebinds every row. The list is held by reference, so item count and binding
 * read its current contents.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.List;

/**
 * The {@link AbilityAdapter} is the {@link RecyclerView.Adapter} for the {@link
 * RecyclerView} that will be displaying our data.
 */
public final class AbilityAdapter extends RecyclerView.Adapter {

  /**
   * Compared with equals against each bound option; null means no row is shown as selected.
   */
  public GestureOption selectedAbility;
  private final List<GestureOption> abilities;
  public final SettingsState listener;
  /**
   * Passed to each ItemViewModel2 that AbilityViewHolder creates, which uses it to resolve
   * drawable ids and strings.
   */
  public final ResourceProvider imageLoader;

  public AbilityAdapter(
      List<GestureOption> abilities, SettingsState listener, ResourceProvider imageLoader) {
    this.imageLoader = imageLoader;
    this.abilities = abilities;
    this.listener = listener;
  }

  /** Creates and inflates a new view. */
  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    CardItemBinding itemViewBinding =
        (CardItemBinding) DataBinder.inflate(inflater, R.layout.ability_assign_item, parent);
    return new AbilityViewHolder(this, itemViewBinding);
  }

  /** Binds the dataset to views as user scrolls, it is called for each item. */
  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
    AbilityViewHolder holder = (AbilityViewHolder) viewHolder;
    GestureOption ability = abilities.get(position);
    int holderType = AbilityViewHolder.DEFAULT_TYPE;

    ItemViewModel2 vm = holder.itemViewModel;
    boolean isSelected = ability.equals(selectedAbility);
    vm.item = ability;
    vm.name.setValue(ability.displayName);
    // Options without an assign key show their own icon and a label id of 0. Options with a key
    // clear the icon and show, as the assigned label, the drawable id resolved from iconName.
    if (TextUtils.isEmpty(ability.assignKey)) {
      vm.icon.setValue(ability.iconName);
      vm.assignedLabel.setValue(0);
    } else {
      vm.icon.setValue(null);
      vm.assignedLabel.setValue(vm.resources.getDrawableId(ability.iconName));
    }

    AbilityBase gestureInfo = ability.gestureInfo;

    // No gesture info means nothing is assigned yet, so the ability icon is cleared and the
    // localized not-assigned text is shown.
    if (gestureInfo != null) {
      vm.abilityIcon.setValue(gestureInfo.getAbility_data().getAbility_icon());
      vm.abilityName.setValue(ability.gestureInfo.getAbility_data().getAbility_name());
    } else {
      vm.abilityIcon.setValue(null);
      vm.abilityName
          .setValue(vm.resources.getString(R.string.ability_not_assigned));
    }

    // Set on every bind, so a row that lost the selection is cleared when notifyDataSetChanged
    // rebinds it.
    vm.selection.setValue(isSelected);
  }

  @Override
  public final int getItemCount() {
    return abilities.size();
  }
}
