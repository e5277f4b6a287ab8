package unnamed;

/** The optional configuration of the account menu for one kind of account. */
public interface AccountMenuConfiguration<T> {}
