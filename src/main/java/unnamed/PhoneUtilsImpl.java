package unnamed;

import android.content.Context;

/** The phone helper that the phone-call ability is given. */
public final class PhoneUtilsImpl extends PhoneNotifier {
    public PhoneUtilsImpl(Context context) {
        super(context);
    }
}
