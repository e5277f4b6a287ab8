package unnamed;

public class PlaceAddress {
}
