/*
 * One photo grid entry, either a header holding only a label or a photo holding its image; both
 * kinds start unselected.
 */
package unnamed;

public final class LabelEntry {
  public final String label;
  public final boolean isHeader;
  public CapturedImage icon;
  public boolean selected;

  public LabelEntry(String label) {
    this.selected = false;
    this.label = label;
    this.isHeader = true;
  }

  public LabelEntry(CapturedImage capturedImage, String label) {
    this.selected = false;
    this.icon = capturedImage;
    this.label = label;
    this.isHeader = false;
  }

}
