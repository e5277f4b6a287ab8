/*
 * Declares the four views of a list screen: a header, a content area, a list and a footer. It also
 * holds a StateHolder view model and a click handler, which a concrete subclass binds. No child
 * bindings are registered here, and the subclass owns the dirty tracking and the view updates.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

public abstract class ListContainerBinding extends ViewDataBinding {
    public final LinearLayout headerLayout;
    public final LinearLayout contentLayout;
    public final ListView listView;
    public final LinearLayout footerLayout;
    protected StateHolder viewModel;
    protected View.OnClickListener clickHandler;

    protected ListContainerBinding(View root, LinearLayout headerLayout, LinearLayout contentLayout, ListView listView,
                                   LinearLayout footerLayout) {
        super(root, 1);

        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.listView = listView;
        this.footerLayout = footerLayout;
    }

    public abstract void setClickHandler(View.OnClickListener clickHandler);

    public abstract void setViewModel(StateHolder holder);
}
