/*
 * Row type whose isHeader flag tells section headers apart from song rows.
 */
package unnamed;

public interface ListRow {


    boolean isHeader();
}
