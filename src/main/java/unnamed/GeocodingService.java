package unnamed;

public class GeocodingService {
}
