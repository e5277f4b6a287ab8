/*
 * Static helpers that forward Context and Activity calls to the platform, pick a main-thread
 * executor by API level, check permission requests, bucket the screen by its dp configuration, and
 * read action bar sizes and flags from resources. They keep no shared state, and getMaxLayoutWidth
 * relies on isTablet to decide whether to cap its result.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;

import java.util.Arrays;
import java.util.concurrent.Executor;

public final class ContextCompatHelper
{
    public static void startActivities(final Context context, final Intent[] intents, final Bundle bundle) {
        context.startActivities(intents, bundle);
    }
    
    public static void startActivity(final Context context, final Intent intent, final Bundle bundle) {
        context.startActivity(intent, bundle);
    }
    
    public static int checkSelfPermission(final Context context, final String permission) {
        if (permission == null) {
            throw new IllegalArgumentException("permission is null");
        }
        // Checks the permission against this process's own pid and uid, so the result is the
        // platform's granted or denied code for the calling app.
        return context.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid());
    }
    
    public static Executor getMainExecutor(final Context context) {
        if (Build.VERSION.SDK_INT >= 28) {
            return context.getMainExecutor();
        }
        // Before API 28, a Handler on the main looper stands in as the executor: each execute
        // posts the runnable to that looper, and post's boolean result is dropped.
        return new Handler(context.getMainLooper())::post;
    }
    
    public static void requestPermissionsCompat(final Activity activity, final String[] permissions, final int requestCode) {
        // Every entry is checked before any request is made, so a single null or empty name
        // rejects the whole array and nothing is requested.
        for (final String permission : permissions) {
            if (TextUtils.isEmpty((CharSequence)permission)) {
                throw new IllegalArgumentException("Permission request for permissions " + Arrays.toString(permissions) + " must not contain null or empty values");
            }
        }
        if (activity instanceof ActivityCompat.RequestPermissionsRequestCodeValidator) {
            final ActivityCompat.RequestPermissionsRequestCodeValidator validator = (ActivityCompat.RequestPermissionsRequestCodeValidator) activity;
        }
        activity.requestPermissions(permissions, requestCode);
    }
    
    // Buckets the screen by its dp dimensions, from 2 (smallest) to 5 (largest).
    public static final int getScreenSizeBucket(final Context context) {
        final Configuration configuration = context.getResources().getConfiguration();
        final int screenWidthDp = configuration.screenWidthDp;
        final int screenHeightDp = configuration.screenHeightDp;
        // A screen wider than 600dp, or with a smallest width over 600dp, gets 5. A 411x731dp
        // phone passes this test, is under 500 wide and at most 480, and at 360 or more gets 3. A
        // 320dp width gets 2, and a 540x960dp screen fails the under-500 test and gets 4.
        if (configuration.smallestScreenWidthDp <= 600 && screenWidthDp <= 600) {
            if (screenWidthDp < 500 && (screenWidthDp <= 480 || screenHeightDp <= 640)) {
                if (screenWidthDp >= 360) {
                    return 3;
                }
                return 2;
            }
            else {
                return 4;
            }
        }
        else {
            return 5;
        }
    }
    
    public static final int getDefaultHeight(final Context context) {
        return context.getResources().getDimensionPixelSize(R.dimen.abc_action_bar_stacked_tab_max_width);
    }
    
    public static final int getMaxLayoutWidth(final Context context) {
        final TypedArray obtainStyledAttributes = context.obtainStyledAttributes(null, R.styleable.ActionBar, R.attr.actionBarStyle, 0);
        final int layoutDimension = obtainStyledAttributes.getLayoutDimension(13, 0);
        final Resources resources = context.getResources();
        int dimensionPixelSize = layoutDimension;
        // When isTablet is false, the styled value is capped by a dimension resource; when it is
        // true, the value is returned as read.
        if (!isTablet(context)) {
            dimensionPixelSize = Math.min(layoutDimension, resources.getDimensionPixelSize(R.dimen.abc_action_bar_stacked_max_height));
        }
        // The TypedArray is recycled only after its value has been read, which returns it for
        // reuse.
        obtainStyledAttributes.recycle();
        return dimensionPixelSize;
    }
    
    public static final boolean isTablet(final Context context) {
        return context.getResources().getBoolean(R.bool.abc_action_bar_embed_tabs);
    }
    
    // Reports unchecked failures before rethrowing them.
    public static boolean isEqual(final ValueHolder first, final ValueHolder second) {
        try {
            return first.b.equals(second.b);
        }
        catch (Error | RuntimeException ex) {
            ErrorReporter.report(ex);
            throw ex;
        }
    }
}
