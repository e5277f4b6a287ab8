package unnamed;

public class StoriesResponse {
}
