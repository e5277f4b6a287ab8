package unnamed;

public class LinkResponse {
}
