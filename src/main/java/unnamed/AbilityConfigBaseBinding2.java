/*
 * Abstract base binding for a layout with three contained bindings (assignRow, topView, tipRow)
 * and a plain root RelativeLayout; subclasses bind a RemoteCameraConfigViewModel through
 * setViewModel.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;

public abstract class AbilityConfigBaseBinding2 extends ViewDataBinding {
    public final DialogButtonsBinding assignRow;
    public final RelativeLayout rootLayout;
    public final TextInfoBindingBase topView;
    public final ItemDetailBinding tipRow;
    protected RemoteCameraConfigViewModel viewModel;


    protected AbilityConfigBaseBinding2(View view, DialogButtonsBinding assignRow,
                                   RelativeLayout rootLayout,
                                  TextInfoBindingBase topView,
                                   ItemDetailBinding tipRow) {
        // The count 12 matches the twelve local ids, 0 to 11, that
        // AbilityConfigBinding6.onFieldChange handles.
        super(view, 12);
        this.assignRow = assignRow;
        setContainedBinding(this.assignRow);

        this.rootLayout = rootLayout;
        this.topView = topView;
        setContainedBinding(this.topView);

        this.tipRow = tipRow;
        setContainedBinding(this.tipRow);

    }


    public abstract void setViewModel(RemoteCameraConfigViewModel viewModel);
}
