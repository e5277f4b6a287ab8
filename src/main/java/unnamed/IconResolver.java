/*
 * Maps a status string to a drawable id by exact, case-sensitive comparison with strings from the
 * resource provider.
 */
package unnamed;

import android.text.TextUtils;

public final class IconResolver {
    public static int getIconForStatus(ResourceProvider resourceProvider, String str) {
        // Null or empty input gets the warning icon, and so does any string that matches none of
        // the three checked values.
        if (TextUtils.isEmpty(str)) {
            return R.drawable.stat_sys_warning;
        }
        if (str.equals(resourceProvider.getString(R.string.GOOD))) {
            return R.drawable.common_google_signin_btn_icon_dark_normal;
        }
        if (str.equals(resourceProvider.getString(R.string.CLOSE_EXTENDED))) {
            return R.drawable.common_google_signin_btn_icon_light_normal;
        }
        if (str.equals(resourceProvider.getString(R.string.CLOSE_OTHERS))) {
            return R.drawable.ic_block_black_24dp;
        }
        str.equals(resourceProvider.getString(R.string.ENJOY_NICE_SPOT));
        return R.drawable.stat_sys_warning;
    }
}
