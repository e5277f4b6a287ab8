package unnamed;

final class AlwaysTogetherDeleteByUserQuery extends an {
    public AlwaysTogetherDeleteByUserQuery(ai roomDatabaseBase) {
        super(roomDatabaseBase);
    }

    @Override
    public final String c() {
        // Deletes every row for one user. A NULL user id matches no row.
        return "DELETE FROM ALWAYS_TOGETHER_DATA where USER_ID = ?";
    }
}
