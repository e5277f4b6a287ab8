/*
 * Supplies, for each adapter position, the section title and whether a new section starts there.
 */
package unnamed;

public interface SectionCallbacks {

  String getSectionTitle(int position);
  boolean isSectionStart(int position);
}
