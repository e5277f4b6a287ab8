// Stand-in for the Places SDK's autocomplete request: the query text, the bounds it is anchored in, and the ids of the request and of its session.
package unnamed;

public class FindAutocompleteRequest {
    public final String query;
    public final RectangularBounds bounds;
    public final UuidDescriptor uuid;
    public final String sessionToken;

    FindAutocompleteRequest(FindAutocompleteRequestBuilder builder) {
        this.query = builder.query;
        this.bounds = builder.bounds;
        this.uuid = builder.uuid;
        this.sessionToken = builder.sessionToken;
    }

    public static FindAutocompleteRequestBuilder newBuilder() {
        return new FindAutocompleteRequestBuilder();
    }
}
