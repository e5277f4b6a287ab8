/*
 * Holds a list view and its enclosing relative layout for a binding that has no observed fields,
 * passing 0 to the superclass.
 */
package unnamed;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

public abstract class ListBindingBase extends ViewDataBinding {
    public final RelativeLayout contentLayout;
    public final ListView listView;

    protected ListBindingBase(View root_, ListView listView, RelativeLayout contentLayout) {
        super(root_, 0);
        this.listView = listView;
        this.contentLayout = contentLayout;
    }
}
