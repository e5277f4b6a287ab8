package unnamed;

/** A section of a product page, by name ("places", "whatsPlaying", "count", "camera"), with how many items its carousel shows. */
public class ContentSection {
    public String name;
    public int carouselCount;
}
