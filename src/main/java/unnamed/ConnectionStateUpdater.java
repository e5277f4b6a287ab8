/*
 * Runnable that refreshes the drawer's connection display on MainActivity from a boolean connected
 * flag. It maps the flag to CONNECTED or DISCONNECTED, then sets the status text, avatar icon and
 * menu opacity. When the menu text was empty and the gear is disconnected, it also fills in a
 * default label and a content description. If the binding is gone, it only logs.
 */
package unnamed;

import android.text.TextUtils;
import android.widget.TextView;

import com.google.jacquard.app.MainActivity;

import java.util.Locale;

final class ConnectionStateUpdater implements Runnable {
    final MainActivity activity;
    final boolean connected;

    public ConnectionStateUpdater(MainActivity activity, boolean connected) {
        this.activity = activity;
        this.connected = connected;
    }

    @Override
    public final void run() {
        String string;
        String statusText;
        ConnectionState connectionState;
        MainActivity activity = this.activity;
        if (this.connected) {
            connectionState = ConnectionState.CONNECTED;
        } else {
            connectionState = ConnectionState.DISCONNECTED;
        }
        if (activity.binding != null) {
            // The default label is chosen only when the menu text is currently empty; the
            // connected branch clears it again below, so the label is written only while
            // disconnected.
            if (TextUtils.isEmpty(activity.binding.menuText.getText().toString())) {
                string = activity.getString(R.string.menu_text_default);
            } else {
                string = "";
            }
            // Only CONNECTED or DISCONNECTED can reach this point, because run maps the boolean to
            // one of those two; the other branches cover the rest of the enum.
            if (connectionState == ConnectionState.CONNECTED || connectionState == ConnectionState.CONNECTING) {
                statusText = activity.getString(R.string.state_connected);
                activity.binding.avatarIcon.setImageDrawable(activity.getDrawable(R.drawable.ic_avatar_connected));
                // Full opacity when connected; the disconnect branches dim the menu icon and text
                // to 0.4.
                activity.binding.menuIcon.setAlpha(1.0f);
                activity.binding.menuText.setAlpha(1.0f);
                string = "";
            } else if (connectionState == ConnectionState.DISCONNECTING) {
                statusText = activity.getString(R.string.state_disconnecting);
                activity.binding.menuText.setAlpha(0.4f);
                activity.binding.avatarIcon.setImageDrawable(activity.getDrawable(R.drawable.ic_avatar_disconnected));
                activity.binding.menuIcon.setAlpha(0.4f);
            } else if (connectionState == ConnectionState.DISCONNECTED) {
                statusText = activity.getString(R.string.state_disconnected);
                activity.binding.menuText.setAlpha(0.4f);
                activity.binding.avatarIcon.setImageDrawable(activity.getDrawable(R.drawable.ic_avatar_disconnected));
                activity.binding.menuIcon.setAlpha(0.4f);
            } else {
                statusText = "";
            }
            if (!TextUtils.isEmpty(string)) {
                // With a default label of "Menu", the format yields "% Menu": the first argument
                // is empty and %% prints a literal percent sign.
                activity.binding.menuText.setText(String.format(Locale.getDefault(), "%s%% %s", "", string));
                TextView textView = activity.binding.menuText;
                String valueOf = String.valueOf(textView.getText());
                String string2 = activity.getString(R.string.menu_text_suffix);
                // The content description is the shown text, a space and then the suffix string,
                // sized up front from the lengths of both parts.
                StringBuilder sb = new StringBuilder(String.valueOf(valueOf).length() + 1 + String.valueOf(string2).length());
                sb.append(valueOf);
                sb.append(" ");
                sb.append(string2);
                textView.setContentDescription(sb.toString());
            }
            activity.binding.actionText1.setText(statusText);
            return;
        }
        FileLogger.logDebug("MainActivity", "View is already destroyed , Failed to update ConnectionState");
    }
}
