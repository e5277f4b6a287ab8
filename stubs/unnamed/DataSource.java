// Stand-in for the account menu library's data source: where the menu may read more of an account's data; the menu asks it for nothing here.
package unnamed;

public interface DataSource {
}
