package unnamed;

/** A provider that builds a new adapter or presenter from other providers on each get(); see Factory. */
public interface BindingFactory<T> extends Factory<T> {}
