package unnamed;

import android.content.Context;

/**
 * What the legal screen's top item shows: the header title, whether the back arrow and the
 * status row show, and the app version as the item's content.
 */
public class TopItemModel {
    public final BindableField<String> title = new BindableField<>();
    public final ObservableFlag backVisible = new ObservableFlag();
    public final BindableField<String> itemContent = new BindableField<>();

    public TopItemModel(Context context) {
        itemContent.e(JacquardUtils.getVersionString(context));
    }
}
