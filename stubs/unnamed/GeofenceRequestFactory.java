// Stand-in for Play services' TaskApiCall.builder(): makes the builder of one client request.
package unnamed;

public final class GeofenceRequestFactory {
    private GeofenceRequestFactory() {}

    public static GeofenceRequestBuilder create() {
        return new GeofenceRequestBuilder();
    }

    public static GeofenceRequestBuilder newBuilder() {
        return new GeofenceRequestBuilder();
    }
}
