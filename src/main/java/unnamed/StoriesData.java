package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The stories of a product page, one tile each. */
public class StoriesData {
    public List<Story> tiles = new ArrayList<>();
}
