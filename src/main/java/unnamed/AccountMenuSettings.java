package unnamed;

/** The optional settings of the account menu. */
public interface AccountMenuSettings {}
