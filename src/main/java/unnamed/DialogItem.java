/*
 * Parcelable list entry holding a tag, a visible label and a selection listener. ItemListDialog
 * reads these entries from its "items" argument.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class DialogItem implements Parcelable {

  // region ---- State properties ---------------------------------------------------------------
  public static final Parcelable.Creator<DialogItem> CREATOR =
      (Parcelable.Creator<DialogItem>) (Parcelable.Creator) new TypedParcelCreator(7);
  public final String tag;
  public final String label;
  /**
   * The listener is not written to the parcel, so an item recreated from a parcel has a null
   * listener until one is assigned.
   */
  public ItemSelectListener listener;
  // endregion

  // region ---- Constructors ------------------------------------------------------------------
  public DialogItem(String tag, String label, ItemSelectListener listener) {
    super();
    this.tag = tag;
    this.label = label;
    this.listener = listener;
  }
  // endregion

  // region ---- Parcelable implementation -----------------------------------------------------
  public DialogItem(Parcel in) {
    super();
    // Reads the fields in the same order that writeToParcel writes them, tag first and then label.
    // Changing one side requires changing the other.
    this.tag = in.readString();
    this.label = in.readString();
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.tag);
    dest.writeString(this.label);
  }
  // endregion
}
