package unnamed;

import android.content.Context;

/**
 * What the legal screen's top item shows: the header title, whether the back arrow and the
 * status row show, and the app version as the item's content.
 */
public class TopItemModel {
    public final bk<String> title = new bk<>();
    public final bj backVisible = new bj();
    public final bk<String> itemContent = new bk<>();

    public TopItemModel(Context context) {
        itemContent.e(JacquardUtils.getVersionString(context));
    }
}
