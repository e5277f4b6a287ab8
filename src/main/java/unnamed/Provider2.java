package unnamed;

/** A provider of a value, as javax.inject.Provider; see nka, which every injection provider is. */
public interface Provider2<T> extends javax.inject.Provider<T> {}
