package unnamed;

import android.content.Context;
import android.widget.ArrayAdapter;

/** The rows of a dialog's list, each drawn with the given row layout. */
public final class CheckedListAdapter extends ArrayAdapter<CharSequence> {
    public CheckedListAdapter(Context context, int rowLayout) {
        super(context, rowLayout);
    }
}
