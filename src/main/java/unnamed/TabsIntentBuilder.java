package unnamed;

import android.content.Intent;
import android.os.Bundle;

/** Builds the intent that opens a page in a custom tab of the browser. */
public final class TabsIntentBuilder {
    public final Intent intent = new Intent(Intent.ACTION_VIEW);
    public Bundle startAnimationBundle;

    public TabsIntent build() {
        // A session extra, even an empty one, asks the browser for a custom tab.
        Bundle extras = new Bundle();
        extras.putBinder("android.support.customtabs.extra.SESSION", null);
        intent.putExtras(extras);
        return new TabsIntent(intent, startAnimationBundle);
    }
}
