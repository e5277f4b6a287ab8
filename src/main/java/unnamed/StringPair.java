package unnamed;

/** Two strings shown together, such as a place's name and address, with a note such as its id. */
public final class StringPair {
    public final String first;
    public final String second;
    public String note;

    public StringPair(String first, String second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final String toString() {
        return first + ", " + second;
    }
}
