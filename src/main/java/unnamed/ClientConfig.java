/*
 * Plain holder for a Context, client identifiers and a settings holder, with no behaviour of its
 * own.
 */
package unnamed;

import android.content.Context;

public final class ClientConfig {
    public Context context;
    public String clientId;
    public String instanceId;
    public ClientHolder2 settingsDevice;
}
