/*
 * Static helpers that resolve the Google app id, look up a value through parallel arrays and shift
 * codes 0 to 4 up by one.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.location.LocationResult;

public class LocationServices
{
    public static ClientHolder helper;

    public void onLocationResult(LocationResult locationResult)
    {
    }

    public static String getGoogleAppId(Context context, String s)
    {
        Preconditions.checkNotNull(context);
        // Null or empty ids fall back to the ResourceLookup default.
        if (TextUtils.isEmpty(s))
            s = ResourceLookup.getDefaultAppId(context);
        return ResourceLookup.lookupString("google_app_id", context.getResources(), s);
    }

    public static String lookupValue(String s, String[] as, String[] as1)
    {
        // Matching by index stops at the shorter array, and a null s matches a null key.
        int i = Math.min(as.length, as1.length);
        int j = 0;
        while (j < i)
        {
            if (s == null && as[j] == null || s != null && s.equals(as[j]))
                return as1[j];
            j++;
        }
        return null;
    }

    public static int toOneBased(int i)
    {
        // 0 maps to 1, 3 maps to 4, and values outside 0 to 4 map to 0.
        switch (i)
        {
        default:
            i = 0;
            break;

        case 0:
            i = 1;
            break;

        case 1:
        case 2:
        case 3:
        case 4:
            i++;
            break;
        }
        return i;
    }
}
