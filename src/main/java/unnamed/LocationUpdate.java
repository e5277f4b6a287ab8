package unnamed;

public class LocationUpdate {
}
