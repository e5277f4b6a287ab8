package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

/** The saved state of an account view: the state of its superclass, read from the parcel. */
public final class AccountSavedState extends AbsSavedState {
    public static final Parcelable.Creator<AccountSavedState> CREATOR =
            (Parcelable.Creator<AccountSavedState>) (Parcelable.Creator) new PhenotypeParcelCreator(13);

    public AccountSavedState(Parcel source) {
        super(source);
    }

    public AccountSavedState(Parcelable superState) {
        super(superState);
    }
}
