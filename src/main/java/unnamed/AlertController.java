package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

/**
 * The content of an AlertDialog2, set by DialogBuilder and turned into views when the dialog is
 * created: a title (e, in u) with an icon (r, in s), the message (set through a) or a custom view
 * in its place (v), a list (f, over the adapter w with the row x checked), a custom view (g) and a
 * positive button (j), which closes the dialog after sending its message (k) if it has one.
 */
public final class AlertController {

    /** The list view that the dialog shows its items in. */
    public static class RecycleListView extends ListView {
        public RecycleListView(Context context) {
            super(context);
        }

        public RecycleListView(Context context, AttributeSet attrs) {
            super(context, attrs);
        }
    }

    final Context context;
    final Dialog dialog;
    /** The layout of the list, then the row layouts of a checkable list and of a plain one. */
    public final int A = R.layout.alert_dialog_list;
    public final int B = android.R.layout.simple_list_item_single_choice;
    public final int C = android.R.layout.simple_list_item_1;
    public View v;
    public Drawable r;
    public int q;
    public ImageView s;
    public CharSequence e;
    public TextView u;
    public CharSequence j;
    public Message k;
    public ListAdapter w;
    public int x = -1;
    public ListView f;
    public View g;
    public boolean h;
    private CharSequence message;
    private TextView messageView;

    AlertController(Context context, Dialog dialog) {
        this.context = context;
        this.dialog = dialog;
    }

    /** Sets the message; it shows at once if the dialog is already built. */
    public void a(CharSequence message) {
        this.message = message;
        if (messageView != null) {
            messageView.setText(message);
        }
    }

    /** Builds the dialog's views from the fields. */
    void installContent() {
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        root.setPadding(padding, padding, padding, padding);
        if (e != null || r != null || q != 0) {
            LinearLayout titleRow = new LinearLayout(context);
            titleRow.setOrientation(LinearLayout.HORIZONTAL);
            s = new ImageView(context);
            if (r != null) {
                s.setImageDrawable(r);
            } else if (q != 0) {
                s.setImageResource(q);
            } else {
                s.setVisibility(View.GONE);
            }
            titleRow.addView(s);
            u = new TextView(context);
            u.setText(e);
            titleRow.addView(u);
            root.addView(titleRow);
        }
        if (v != null) {
            root.addView(v);
        } else if (message != null) {
            messageView = new TextView(context);
            messageView.setText(message);
            root.addView(messageView);
        }
        if (f != null) {
            f.setAdapter(w);
            if (x > -1) {
                f.setItemChecked(x, true);
                f.setSelection(x);
            }
            root.addView(f);
        }
        if (g != null) {
            root.addView(g);
        }
        if (j != null) {
            Button positive = new Button(context);
            positive.setText(j);
            positive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (k != null) {
                        Message.obtain(k).sendToTarget();
                    }
                    dialog.dismiss();
                }
            });
            root.addView(positive);
        }
        dialog.setContentView(root);
    }
}
