/*
 * Plain holder for a user's named entry with an isDeleted flag starting at false; toString prints
 * each field, quoting strings.
 */
package unnamed;

public final class CounterSuggestion {
    public Long rowId;
    public String userId;
    public String name;

    public Boolean isDeleted = false;

    @Override
    public final String toString() {
        return "CountSuggestionsData{" +
                "rowId=" + rowId +
                ", userId='" + userId + '\'' +
                ", name='" + name + '\'' +
                ", isDeleted=" + isDeleted +
                '}';
    }
}
