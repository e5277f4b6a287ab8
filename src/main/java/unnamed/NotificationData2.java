package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.jacquard.app.commons.JacquardConstants;

/** A call or text notification that the phone ability sends to gear; it parcels as type 9 of TypedParcelCreator. */
public class NotificationData2 extends NotificationData {
    public static final Parcelable.Creator<NotificationData2> CREATOR =
            (Parcelable.Creator<NotificationData2>) (Parcelable.Creator) new TypedParcelCreator(9);

    public NotificationData2(String text, JacquardConstants.NotificationActionType actionType) {
        super(text, actionType);
    }

    public NotificationData2(Parcel in) {
        super(in);
    }
}
