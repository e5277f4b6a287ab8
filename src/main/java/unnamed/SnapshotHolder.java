package unnamed;

import android.content.Context;

/**
 * A config package's flag metadata read from the assets, with the context it was read in. key is
 * the package's name, which the shared snapshot map is keyed by.
 */
public final class SnapshotHolder {
    public final Context context;
    public final PackageSnapshot snapshot;
    public final String key;

    public SnapshotHolder(Context context, PackageSnapshot snapshot) {
        this.context = context;
        this.snapshot = snapshot;
        this.key = snapshot.packageName;
    }
}
