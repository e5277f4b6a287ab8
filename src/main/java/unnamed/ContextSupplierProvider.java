package unnamed;

/** The provider of the application context taken from a ContextSupplier module. */
public final class ContextSupplierProvider extends ContextSupplier {
  public ContextSupplierProvider(ContextSupplier module) {
    super(module.application);
  }
}
