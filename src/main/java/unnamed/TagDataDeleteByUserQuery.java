package unnamed;

final class TagDataDeleteByUserQuery extends SharedStatement {
    public TagDataDeleteByUserQuery(Database database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // Takes the user id. A null binding matches no row and deletes nothing.
        return "DELETE FROM TAG_DATA where USER_ID = ?";
    }
}
