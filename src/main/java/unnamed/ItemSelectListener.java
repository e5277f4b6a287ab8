/*
 * Callback that receives the tag of the list item the user selected.
 */
package unnamed;

public interface ItemSelectListener {
  void onSelect(String tag);
}
