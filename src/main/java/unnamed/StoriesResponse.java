package unnamed;

import java.util.List;

/** The product page as the config server sends it: its header, sections and stories. */
public class StoriesResponse {
    public ProductHeader header;
    public List<ContentSection> sections;
    public StoriesData stories;
}
