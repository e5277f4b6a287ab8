/*
 * List dialog that builds one text row for each DialogItem in the "items" parcelable list of its
 * arguments. setupDialog inflates a container, adds the rows in list order and sets the container
 * as the dialog's content. Each row carries its item's tag and a TagClickListener, which passes
 * the tag to the item's listener and dismisses the dialog.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import java.util.ArrayList;

public final class ItemListDialog extends ThemedDialogFragment {

  public static final String TAG = ItemListDialog.class.getSimpleName();

  // region ---- Public static initializers --------------------------------------------------
  public static ItemListDialog newInstance() {
    return new ItemListDialog();
  }
  // endregion

  private final View createItemView(Context context, DialogItem item, boolean isLast) {
    ViewDataBinding collectionItemBinding = DataBinder.inflate(LayoutInflater.from(context),
        R.layout.item_bottom_sheet_dialog, null);
    // Only the last row gets the jqIcon text color. The other rows keep the layout's color.
    if(isLast) {
      ((PlainTextBinding)collectionItemBinding).textView
          .setTextColor(ColorResolver.resolveColor(context, R.color.jqIcon));
    }

    ((PlainTextBinding)collectionItemBinding).textView.setText(item.label);
    ((PlainTextBinding)collectionItemBinding).textView.setTag(item.tag);
    ((PlainTextBinding)collectionItemBinding).textView.setOnClickListener(new TagClickListener(this,
        item));
    return ((PlainTextBinding)collectionItemBinding).textView;
  }

  @Override
  public final Dialog onCreateDialog(Bundle savedInstanceState) {
    Dialog dialog = super.onCreateDialog(savedInstanceState);
    // Adds the translucent status bar flag to the window created by the superclass.
    dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    return dialog;
  }

  @Override
  public final void setupDialog(Dialog dialog, int style) {
    super.setupDialog(dialog, style);
    Bundle args = this.arguments;
    SingleLinearBinding mainLayout = (SingleLinearBinding) DataBinder.inflate(
        LayoutInflater.from(dialog.getContext()), R.layout.bottom_sheet_dialog_container, null);
    // Without arguments, or without an "items" list, the container is shown empty.
    if(args != null) {
      // Every element must be a DialogItem, because each one is cast when its row is built.
      ArrayList items = args.getParcelableArrayList("items");
      if(items!=null) {
        for(int i = 0; i<items.size(); ++i) {
          // For three items, indexes 0 and 1 are added with isLast false and index 2 with true.
          if(i==items.size()-1) {
            mainLayout.rootLayout.addView(this.createItemView(dialog.getContext(), ((DialogItem)items
                .get(i)), true));
          }
          else {
            mainLayout.rootLayout.addView(this.createItemView(dialog.getContext(), ((DialogItem)items
                .get(i)), false));
          }
        }
      }
    }
    if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.P) {
      // On API 28 and later, a pane title of one space marks the container as an accessibility
      // pane. Older versions skip this step.
      mainLayout.rootLayout.setAccessibilityPaneTitle(" ");
    }
    dialog.setContentView(mainLayout.rootLayout);
  }

  @Override
  public final int getThemeResId() {
    return R.style.ItemListDialogTheme;
  }
}
