/*
 * Holds an AccountConverter. getClass() throws NullPointerException on null, so a null converter
 * fails at construction.
 */
package unnamed;

public final class AccountSupplierBinder<AccountT> {

    public final AccountConverter accountSupplier;

    public AccountSupplierBinder(AccountConverter accountSupplier, byte[] unusedFirst, byte[] unusedSecond, byte[] unusedThird) {
        accountSupplier.getClass();
        this.accountSupplier = accountSupplier;
    }
}
