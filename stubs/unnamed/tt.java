// Stand-in for the comparator that orders Cronet providers, the preferred one first (kind 20).
package unnamed;

import java.util.Comparator;

public final class tt implements Comparator<Object> {
    private final int kind;

    public tt(int kind) {
        this.kind = kind;
    }

    /** Enabled providers come before disabled ones; otherwise the given order is kept. */
    @Override
    public int compare(Object first, Object second) {
        boolean firstEnabled = !(first instanceof nsp) || ((nsp) first).e();
        boolean secondEnabled = !(second instanceof nsp) || ((nsp) second).e();
        return Boolean.compare(secondEnabled, firstEnabled);
    }
}
