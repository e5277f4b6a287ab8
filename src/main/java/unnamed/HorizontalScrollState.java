/*
 * Saves a view's state across recreation by adding a horizontal scroll position to the state that
 * View.BaseSavedState already carries. writeToParcel writes the superclass state and then the int,
 * and the Parcel constructor reads them back in that order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public final class HorizontalScrollState extends View.BaseSavedState {
  /**
   * Parcelable requires this creator to rebuild instances and arrays from a Parcel.
   */
  public static final Creator<HorizontalScrollState> CREATOR =
      new Creator<HorizontalScrollState>() {
        public HorizontalScrollState createFromParcel(Parcel in) {
          return new HorizontalScrollState(in);
        }

        public HorizontalScrollState[] newArray(int size) {
          return new HorizontalScrollState[size];
        }
      };
  public int scrollPosition;

  public HorizontalScrollState(Parcelable superState) {
    super(superState);
  }

  public HorizontalScrollState(Parcel in) {
    super(in);
    // Must be read after super(in) to match the order that writeToParcel writes.
    scrollPosition = in.readInt();
  }

  @Override
  public String toString() {
    return "HorizontalScrollView.SavedState{"
        + Integer.toHexString(System.identityHashCode(this))
        + " scrollPosition="
        + scrollPosition
        + "}";
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    super.writeToParcel(out, flags);
    out.writeInt(scrollPosition);
  }
}
