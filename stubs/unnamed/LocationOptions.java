// Stand-in for Play services' options of the location API: it takes none.
package unnamed;

public final class LocationOptions implements ApiOptions {
}
