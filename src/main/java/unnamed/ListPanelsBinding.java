/*
 * Declares the views of a list screen with header, content, footer, left and right panels, a list
 * and an empty-state layout, bound to a TitleSubtitleHolder and a click handler. The constructor
 * only stores the views. Each setter and resetBindings is abstract, so a concrete subclass decides
 * what a bound value changes and when.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

public abstract class ListPanelsBinding extends ViewDataBinding {
    public final LinearLayout headerLayout;
    public final LinearLayout contentLayout;
    public final LinearLayout footerLayout;
    public final RelativeLayout leftPanel;
    public final RelativeLayout rightPanel;
    public final ListView listView;
    public final LinearLayout emptyLayout;
    protected TitleSubtitleHolder viewModel;
    protected View.OnClickListener clickHandler;

    protected ListPanelsBinding(View root, LinearLayout headerLayout, LinearLayout contentLayout, LinearLayout footerLayout,
                                RelativeLayout leftPanel, RelativeLayout rightPanel, ListView listView, LinearLayout emptyLayout) {
        super(root, 2);

        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.listView = listView;
        this.emptyLayout = emptyLayout;
    }

    public abstract void setClickHandler(View.OnClickListener clickHandler);

    public abstract void setViewModel(TitleSubtitleHolder viewModel);

    /**
     * TitledPanelsBinding implements this as an empty method.
     */
    public abstract void resetBindings();
}
