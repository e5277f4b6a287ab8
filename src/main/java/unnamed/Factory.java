package unnamed;

import javax.inject.Provider;

/** A provider that builds its value from other providers (an injection factory). */
public interface Factory<T> extends Provider<T> {}
