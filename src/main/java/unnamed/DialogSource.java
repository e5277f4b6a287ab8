package unnamed;

/** The optional source of the account menu's dialogs. */
public interface DialogSource {}
