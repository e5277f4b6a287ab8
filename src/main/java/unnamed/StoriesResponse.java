package unnamed;

import java.util.List;
import java.util.Map;

/** The product page as the config server sends it: its header, sections and stories. */
public class StoriesResponse extends CloudModel {
    public ProductHeader header;
    public List<ContentSection> sections;
    public StoriesData stories;

    @Override
    public void fetch() {
    }

    @Override
    public Map<String, Object> dictionaryValue() {
        return null;
    }

    @Override
    public String getPath() {
        return null;
    }
}
