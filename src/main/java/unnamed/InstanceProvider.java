package unnamed;

/** A provider of a value, as javax.inject.Provider; see nka, which every injection provider is. */
public interface InstanceProvider<T> extends javax.inject.Provider<T> {}
