// Stand-in for Play services' options of the audit API: it takes none.
package unnamed;

public final class ClientOptions implements ApiOptions {
}
