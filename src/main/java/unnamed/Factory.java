package unnamed;

/** A provider that builds its value from other providers; see mos. */
public interface Factory<T> extends mos<T> {}
