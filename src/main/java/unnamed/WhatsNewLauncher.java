/*
 * Event consumer that ignores its payload and opens the what's-new updates screen from
 * MainActivity, using the slide_in_bottom and hold_still transition.
 */
package unnamed;

import android.content.Intent;

import com.google.jacquard.app.MainActivity;
import com.google.jacquard.app.activities.WhatsNewUpdatesActivity;

public final class WhatsNewLauncher implements EventConsumer {
    public final MainActivity activity;

    public WhatsNewLauncher(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        MainActivity p = this.activity;
        p.startActivity(new Intent(p, WhatsNewUpdatesActivity.class));
        p.overridePendingTransition(R.anim.slide_in_bottom, R.anim.hold_still);
    }
}
