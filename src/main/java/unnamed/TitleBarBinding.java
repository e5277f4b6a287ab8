/*
 * Abstract binding for a title bar that exposes title and subtitle texts and an action container,
 * with a LoadingState view model that a subclass sets. It passes a slot count of two to its
 * parent.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public abstract class TitleBarBinding extends ViewDataBinding {

    public final TextView titleText;
    public final TextView subtitleText;
    public final FrameLayout actionContainer;
    public LoadingState viewModel;

    protected TitleBarBinding(final View root, final TextView titleText, final TextView subtitleText,
                              final FrameLayout actionContainer) {
        super(root, 2);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionContainer = actionContainer;
    }

    public abstract void setViewModel(LoadingState loadingState);
}
