/*
 * Base for a header binding that exposes a button, two LinearLayout rows and a RelativeLayout
 * container, plus a FirmwareUpdatePresenter view model that subclasses set through setViewModel.
 */
package unnamed;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

public abstract class HeaderBinding2 extends ViewDataBinding {

    public final ImageButton mButton;
    public final LinearLayout mFirstRow;
    public final LinearLayout mSecondRow;
    public final RelativeLayout mContainer;
    /**
     * This class never assigns it, so it stays null until a subclass's setViewModel stores a
     * presenter.
     */
    protected FirmwareUpdatePresenter mViewModel;

    protected HeaderBinding2(View view, ImageButton button, LinearLayout firstRow, LinearLayout secondRow, RelativeLayout container) {
        super(view, 3);
        this.mButton = button;
        this.mFirstRow = firstRow;
        this.mSecondRow = secondRow;
        this.mContainer = container;
    }

    public abstract void setViewModel(FirmwareUpdatePresenter presenter);

}
