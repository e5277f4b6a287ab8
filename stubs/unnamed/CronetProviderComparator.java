// Stand-in for the comparator that orders Cronet providers, the preferred one first (kind 20).
package unnamed;

import java.util.Comparator;

public final class CronetProviderComparator implements Comparator<Object> {
    private final int kind;

    public CronetProviderComparator(int kind) {
        this.kind = kind;
    }

    /** Enabled providers come before disabled ones; otherwise the given order is kept. */
    @Override
    public int compare(Object first, Object second) {
        boolean firstEnabled = !(first instanceof CronetProvider) || ((CronetProvider) first).isEnabled();
        boolean secondEnabled = !(second instanceof CronetProvider) || ((CronetProvider) second).isEnabled();
        return Boolean.compare(secondEnabled, firstEnabled);
    }
}
