package unnamed;

/** A provider that builds a new adapter or presenter from other providers on each get(); see mos. */
public interface BindingFactory<T> extends mos<T> {}
