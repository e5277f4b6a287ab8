/*
 * Collects dialog settings in an AlertParams3 and copies them onto a new AlertDialog2's controller
 * in create(). Both constructors wrap the context in a ContextThemeWrapper whose theme comes from
 * AlertDialog2.resolveTheme. themeResId keeps the value given to the two-argument constructor,
 * which the one-argument form has already resolved from 0. The setters write straight into params,
 * so they must be called before create() to take effect.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

public class DialogBuilder {
    private final int themeResId;
    public final AlertParams3 params;

    public DialogBuilder(Context context) {
        // resolveTheme runs here with 0 and again in the delegated constructor on that result.
        this(context, AlertDialog2.resolveTheme(context, 0));
    }

    public final Context getContext() {
        return params.context;
    }

    public final void setIcon(Drawable drawable) {
        params.icon = drawable;
    }

    public final void setMessage(CharSequence charSequence) {
        params.message = charSequence;
    }

    public DialogBuilder(Context context, int i) {
        params = new AlertParams3(
                new ContextThemeWrapper(
                        context,
                        AlertDialog2.resolveTheme(context, i)
                )
        );
        // Stores the argument itself, not the value resolved for the wrapper; create() hands it to
        // AlertDialog2.
        themeResId = i;
    }

    public AlertDialog2 create() {
        AlertDialog2 dialog = new AlertDialog2(
                params.context,
                themeResId
        );
        AlertParams3 params2 = params;
        AlertController controller = dialog.controller;
        View customTitleView = params2.view;
        // A non-null params.view takes the place of both the message and the icon handling in the
        // else branch.
        if (customTitleView != null) {
            controller.v = customTitleView;
        } else {
            CharSequence title2 = params2.message;
            if (title2 != null) {
                controller.a(title2);
            }

            Drawable drawable = params2.icon;
            if (drawable != null) {
                controller.r = drawable;
                controller.q = 0;
                ImageView imageView = controller.s;
                // The drawable is shown only if the controller already has an image view;
                // otherwise it is just stored with q set to 0.
                if (imageView != null) {
                    imageView.setVisibility(0);
                    controller.s.setImageDrawable(drawable);
                }
            }
        }

        // params.title is applied whichever branch was taken above.
        CharSequence charSequence = params2.title;
        if (charSequence != null) {
            controller.e = charSequence;
            TextView textView = controller.u;
            if (textView != null) {
                textView.setText(charSequence);
            }
        }

        CharSequence charSequence2 = params2.positiveText;
        if (charSequence2 != null) {
            controller.j = charSequence2;
            controller.k = null;
        }

        // The list view is inflated only when params carries an adapter.
        if (params2.adapter != null) {
            AlertController.RecycleListView listView = (AlertController.RecycleListView) params2.inflater.inflate(controller.A, null);
            // checkable picks layout B and also turns on single choice below; otherwise layout C
            // is used.
            int i = params2.checkable ? controller.B : controller.C;
            ListAdapter simpleCursorAdapter = params2.adapter;
            if (simpleCursorAdapter == null) {
                simpleCursorAdapter = new CheckedListAdapter(params2.context, i);
            }

            controller.w = simpleCursorAdapter;
            controller.x = params2.checkedItem;
            if (params2.onItemClickListener != null) {
                listView.setOnItemClickListener(new ItemClickListener3(params2, controller));
            }

            if (params2.checkable) {
                // 1 is ListView.CHOICE_MODE_SINGLE, so at most one row is checked, starting from
                // checkedItem.
                listView.setChoiceMode(1);
            }

            controller.f = listView;
        }

        View view = params2.customView;
        if (view != null) {
            controller.g = view;
            controller.h = false;
        }

        // Cancelable, cancel on outside touch and cleared cancel and dismiss listeners are set on
        // every dialog whatever params holds; only the key listener comes from params.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setOnCancelListener(null);
        dialog.setOnDismissListener(null);
        DialogInterface.OnKeyListener onKeyListener = params.keyListener;
        if (onKeyListener != null) {
            dialog.setOnKeyListener(onKeyListener);
        }

        return dialog;
    }
}
