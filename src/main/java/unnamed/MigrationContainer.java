package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/** The migrations by start version, then by end version. */
public final class MigrationContainer {
    public final Map<Integer, TreeMap<Integer, Migration>> migrations = new HashMap<>();

    public void addMigrations(Migration... added) {
        for (Migration migration : added) {
            TreeMap<Integer, Migration> targets = migrations.get(migration.startVersion);
            if (targets == null) {
                targets = new TreeMap<>();
                migrations.put(migration.startVersion, targets);
            }
            targets.put(migration.endVersion, migration);
        }
    }

    /** The steps from start to end, each going as far as it can; null when no path exists. */
    public List<Migration> findMigrationPath(int start, int end) {
        List<Migration> path = new ArrayList<>();
        while (start < end) {
            TreeMap<Integer, Migration> targets = migrations.get(start);
            if (targets == null) {
                return null;
            }
            Integer next = targets.floorKey(end);
            if (next == null || next <= start) {
                return null;
            }
            path.add(targets.get(next));
            start = next;
        }
        return start == end ? path : null;
    }
}
