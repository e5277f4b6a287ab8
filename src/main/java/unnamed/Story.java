package unnamed;

/** One story tile of a product page, with the date it was made. */
public class Story {
    public String timeCreated;
}
