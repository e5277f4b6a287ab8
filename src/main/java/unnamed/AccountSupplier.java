package unnamed;

/** Gives the account that a click of the account menu is made for. */
public interface AccountSupplier<T> {
    T get();
}
