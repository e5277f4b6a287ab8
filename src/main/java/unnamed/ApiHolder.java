/*
 * Holds one ServiceApi and one ConfigApi in public, mutable fields.
 */
package unnamed;

public final class ApiHolder {

    public ServiceApi surveyApi;
    public ConfigApi configApi;
}
