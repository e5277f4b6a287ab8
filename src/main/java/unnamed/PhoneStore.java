package unnamed;

/** Gives the contact screens the database manager that their PHONE_DATA rows go through. */
public final class PhoneStore {
    public final DatabaseManager databaseHolder;

    public PhoneStore(DatabaseManager databaseHolder) {
        this.databaseHolder = databaseHolder;
    }
}
