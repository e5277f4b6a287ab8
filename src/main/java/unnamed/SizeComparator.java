package unnamed;

import android.util.Size;

import java.util.Comparator;

/** Orders camera sizes by area, width times height; the kind given to the constructor is kept as is. */
final class SizeComparator implements Comparator<Size> {
    final int kind;

    SizeComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Size first, Size second) {
        return Long.signum((long) first.getWidth() * first.getHeight()
                - (long) second.getWidth() * second.getHeight());
    }
}
