package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListAdapter;

/** What DialogBuilder collects for the dialog it creates. */
public final class AlertParams3 {
    public final Context context;
    public final LayoutInflater inflater;
    public Drawable icon;
    public CharSequence message;
    /** Shown instead of the message and the icon when set. */
    public View view;
    public CharSequence title;
    public CharSequence positiveText;
    public ListAdapter adapter;
    public boolean checkable;
    public int checkedItem = -1;
    public DialogInterface.OnClickListener onItemClickListener;
    public View customView;
    public DialogInterface.OnKeyListener keyListener;

    public AlertParams3(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }
}
