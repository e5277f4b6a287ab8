/*
 * Holds a start time and an end time as two longs, and writes them to a Parcel as fields 1 and 2.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

public final class TimeRange implements SafeParcelable {

  public final long startTime;

  public final long endTime;

  @Override
  public final void writeToParcel(Parcel out, int flags) {
    int beginHeader = PlatformCompat.beginHeader(out);
    // Field 1 carries the start and field 2 the end.
    PlatformCompat.writeLong(out, 1, startTime);
    PlatformCompat.writeLong(out, 2, endTime);
    PlatformCompat.finishHeader(out, beginHeader);
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  /**
   * Stores both values unchecked. No ordering is enforced, so endTime may be smaller than
   * startTime.
   */
  public TimeRange(long startTime, long endTime) {
    this.startTime = startTime;
    this.endTime = endTime;
  }

  public static final Parcelable.Creator<TimeRange> CREATOR =
      (Parcelable.Creator<TimeRange>) (Parcelable.Creator) new IndexedParcelCreator(18);
}
