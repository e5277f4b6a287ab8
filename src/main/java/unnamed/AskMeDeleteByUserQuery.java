package unnamed;

final class AskMeDeleteByUserQuery extends an {
    public AskMeDeleteByUserQuery(ai roomDatabaseBase) {
        super(roomDatabaseBase);
    }

    @Override
    public final String c() {
        // Deletes all ASKME_DATA rows for one user. A NULL user id matches nothing.
        return "DELETE FROM ASKME_DATA where USER_ID = ?";
    }
}
