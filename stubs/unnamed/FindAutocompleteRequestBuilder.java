// Stand-in for the builder of the Places SDK's autocomplete request: its fields are set directly, then build() makes the request.
package unnamed;

public class FindAutocompleteRequestBuilder {
    public String query;
    public RectangularBounds bounds;
    public UuidDescriptor uuid;
    public String sessionToken;

    public FindAutocompleteRequest build() {
        return new FindAutocompleteRequest(this);
    }
}
