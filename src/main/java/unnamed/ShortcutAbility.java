package unnamed;

/** An ability started from a shortcut; the component injects it with the base fields only. */
public abstract class ShortcutAbility extends BaseAbility {}
