package unnamed;

/** One story tile of a product page, with the date it was made. */
public class Story {
    public String timeCreated;
    public String uuid;
    public String title;
    public String subtitle;
    /** The page that the tile opens. */
    public String link;
    public Icon image;
}
