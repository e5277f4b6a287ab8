// Stand-in for Play services' FeedbackOptions: what a feedback report carries (error report, screenshot, product data, attached logs).
package com.google.android.gms.feedback;

import android.app.ApplicationErrorReport;
import android.graphics.Bitmap;
import android.os.Bundle;

public final class FeedbackOptions {
    public final ApplicationErrorReport errorReport;
    public String a;
    /** Product data that may hold personal information. */
    public Bundle b;
    public String c;
    public String e;
    public String f;
    /** Product data free of personal information. */
    public Bundle h;
    public boolean i;
    public String j;
    public String k;
    /** Whether personal information may be sent. */
    public boolean l;
    public Bitmap m;
    public Object n;
    public boolean o;
    public long p;
    /** The source of the attached files. */
    public Object q;

    public FeedbackOptions(ApplicationErrorReport errorReport) {
        this.errorReport = errorReport;
    }
}
