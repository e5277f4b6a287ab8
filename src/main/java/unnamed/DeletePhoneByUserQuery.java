package unnamed;

final class DeletePhoneByUserQuery extends an {
    public DeletePhoneByUserQuery(ai roomDatabaseBase) {
        super(roomDatabaseBase);
    }

    @Override
    public final String c() {
        // Deletes every PHONE_DATA row for one user. A NULL id matches nothing.
        return "DELETE FROM PHONE_DATA where USER_ID = ?";
    }
}
