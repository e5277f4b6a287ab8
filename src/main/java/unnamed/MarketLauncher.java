package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class MarketLauncher {
    public final Context context;

    public final void openMarketPage(String appName) {
        // FLAG_ACTIVITY_NEW_TASK lets a non-activity context start the activity. appName is
        // appended as the package id, and null becomes "null".
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(String.valueOf("market://details?id=").concat(String.valueOf(appName)))).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }


    public MarketLauncher(Context context) {
        this.context = context;
    }
}
