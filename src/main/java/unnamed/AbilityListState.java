/*
 * One row of the ability list. The constructor copies the id, name, description, icon and category
 * from the given AbilityData into observable fields, along with the catalog flag and the row's
 * position. Because these values are set only once, later changes to that AbilityData object do
 * not reach the row until a new state is built. navigationEvents carries AbilityNavigation events
 * from the row.
 */
package unnamed;

public final class AbilityListState {
  public final Observable2<AbilityNavigation> navigationEvents =
      Observable2.<AbilityNavigation>empty();
  public final ObservableField<String> abilityId = new ObservableField<String>();
  public final ObservableField<String> abilityName = new ObservableField<String>();
  public final ObservableField<String> abilityDescription = new ObservableField<String>();
  public final ObservableField<String> abilityCategory = new ObservableField<String>();
  public final ObservableField<String> abilityIcon = new ObservableField<String>();
  public final ObservableField<Integer> placeholderIcon = new ObservableField<Integer>(R.drawable.ic_placeholder);
  /**
   * The constructor does not set isAssignable, so it stays empty until something else sets it.
   */
  public final ObservableField<Boolean> isAssignable = new ObservableField<Boolean>();
  public final ObservableField<Boolean> isCatalogScreen = new ObservableField<Boolean>();
  /**
   * The row's position, exactly as the caller passed it.
   */
  public final ObservableInt abilityIndex = new ObservableInt();
  /** Lets one click of the row through at a time. */
  public final ClickGuard clickGuard = new ClickGuard();
  public final DialogHelper abilityDataResolver;
  public final JacquardUtils abilityStore;
  public final PreferencesStore userSession;
  public final ResourceProvider resources;

  public AbilityListState(ResourceProvider resources, DialogHelper abilityDataResolver,
      JacquardUtils abilityStore, PreferencesStore userSession, AbilityData data,
      boolean isCatalogScreen, int abilityIndex) {
    this.resources = resources;
    this.abilityDataResolver = abilityDataResolver;
    this.abilityStore = abilityStore;
    this.userSession = userSession;
    abilityId.set(data.getAbility_id());
    abilityName.set(data.getAbility_name());
    abilityDescription.set(data.getAbility_desc());
    abilityIcon.set(data.getAbility_icon());
    abilityCategory.set(data.getAbility_category());
    this.isCatalogScreen.set(isCatalogScreen);
    this.abilityIndex.set(abilityIndex);
  }
}
