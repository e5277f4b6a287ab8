// Stand-in for the account menu library's restricted configuration: the kind of menu (embedded or not) that the settings give.
package unnamed;

public interface RestrictedConfiguration {
}
