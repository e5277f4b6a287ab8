// Stand-in for Play services' feedback file provider: the source of the files that a feedback report attaches.
package unnamed;

import com.google.android.gms.feedback.FileTeleporter;

import java.util.List;

public abstract class TeleporterSource {
    /** The files to attach, or null when they cannot be read. */
    public abstract List<FileTeleporter> getTeleporters();
}
