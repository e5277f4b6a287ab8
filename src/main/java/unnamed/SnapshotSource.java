package unnamed;

import java.util.Map;

/** Flag overrides read from the hermetic overrides file: for each package, its flag values by name. */
public final class SnapshotSource {
    public final Map<String, Map<String, String>> packageProps;

    public SnapshotSource(Map<String, Map<String, String>> packageProps) {
        this.packageProps = packageProps;
    }
}
