package unnamed;

public class PlacesStore {
}
