/*
 * Static helpers that show dialogs, cut the request part out of a parsed URL, and test single bits
 * of flag values.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;

public final class DialogHelper2 {

  public static void showItemsFragment(ArrayList<DialogItem> arrayList, Activity activity) {
    ItemListDialog dialog = ItemListDialog.newInstance();
    Bundle arguments = new Bundle();
    arguments.putParcelableArrayList("items", arrayList);
    dialog.setArguments(arguments);
    // The activity must be a BaseActivity, or the cast throws.
    dialog.show(((BaseActivity) activity).getSupportFragmentManager(), dialog.tag);
  }

  public static void showTwoButtonDialog(String positiveText, String negativeText, String title, String message, Context context, View.OnClickListener onClickListener, View.OnClickListener onClickListener2) {
    SkinnedDialog createTextDialog = DialogHelper.createTextDialog(context, positiveText, negativeText, title, message);
    // The button texts are set again here together with their click listeners.
    createTextDialog.setPositiveButton(positiveText, onClickListener);
    createTextDialog.setNegativeButton(negativeText, onClickListener2);
    createTextDialog.show();
  }

  public static String buildRequestUri(ParsedUrl parsedUrl) {
    // The path starts at the first '/' after "scheme://" and ends before any query or fragment.
    int pathStart = parsedUrl.url.indexOf(47, parsedUrl.scheme.length() + 3);
    String url = parsedUrl.url;
    int pathEnd = ParsedUrl.delimiterOffset(url, pathStart, url.length(), "?#");
    String path = parsedUrl.url.substring(pathStart, pathEnd);
    String query = parsedUrl.query();
    // A null query returns the path alone; an empty query still appends a trailing '?'.
    if (query == null) {
      return path;
    }
    StringBuilder sb = new StringBuilder(path.length() + 1 + query.length());
    sb.append(path);
    sb.append('?');
    sb.append(query);
    return sb.toString();
  }

  /**
   * Example: 5 (binary 101) and 6 (110) have bit 2 set; 3 (011) does not.
   */
  public static boolean isBit2Set(int value) {
    return (value & 4) != 0;
  }

  public static boolean isBit0Clear(int value) {
    return (value & 1) == 0;
  }

  public static boolean isBit1Clear(int value) {
    return (value & 2) == 0;
  }
}
