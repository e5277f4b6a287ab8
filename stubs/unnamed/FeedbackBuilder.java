// Stand-in for Play services' FeedbackOptions.Builder: what a feedback report will carry, gathered before the options are made.
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;

public final class FeedbackBuilder {
    public final Context context;
    /** Product data that may hold personal information. */
    public final Bundle piiFullData = new Bundle();
    /** Product data free of personal information. */
    public final Bundle piiFreeData = new Bundle();
    public boolean piiAllowed;
    /** The source of the attached files. */
    public Object teleporterSource;
    public Bitmap screenshot;
    public Object extras;

    public FeedbackBuilder(Context context) {
        this.context = context;
    }
}
