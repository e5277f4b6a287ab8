package unnamed;

/** The TAG_DATA DAO as the database returns it from countSuggestionsDao(). */
public interface AbilityDao extends TagDataDao {
}
