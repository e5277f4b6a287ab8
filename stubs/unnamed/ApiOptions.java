// Stand-in for Play services' Api.ApiOptions: the options that a client of one API is made with.
package unnamed;

public interface ApiOptions {
    /** The options of an API that takes none. */
    NoOptions NONE = new NoOptions();
    NoOptions NO_OPTIONS = NONE;
}
