package unnamed;

/** An update screen state that is a navigation: its action says which params accessor holds. */
public abstract class UpdateNavigation extends UpdateScreenState {}
