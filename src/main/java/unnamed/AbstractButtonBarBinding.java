/*
 * Holds the views of a button bar layout, plus an ImagePickerState view model and a click handler
 * for a concrete subclass. The constructor only stores the ten view references; binding work is
 * left to subclasses through the two abstract setters.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

public abstract class AbstractButtonBarBinding extends ViewDataBinding {
    public final LinearLayout buttonRow;
    public final FrameLayout buttonFrame;
    public final LinearLayout firstButtonLayout;
    public final LinearLayout secondButtonLayout;
    public final LinearLayout thirdButtonLayout;
    public final LinearLayout fourthButtonLayout;
    public final LinearLayout fifthButtonLayout;
    public final ImageButton firstButton;
    public final ImageButton secondButton;
    public final ImageButton thirdButton;

    /**
     * Protected so a subclass can read them in its own binding pass; nothing in this class reads
     * or writes them.
     */
    protected ImagePickerState mViewModel;
    protected View.OnClickListener mClickHandler;

    protected AbstractButtonBarBinding(final View view, final LinearLayout buttonRow, final FrameLayout buttonFrame, final LinearLayout firstButtonLayout, final LinearLayout secondButtonLayout, final LinearLayout thirdButtonLayout, final LinearLayout fourthButtonLayout, final LinearLayout fifthButtonLayout, final ImageButton firstButton, final ImageButton secondButton, final ImageButton thirdButton) {
        // There are no nested bindings here, so nothing goes through setContainedBinding().
        super(view, 4);
        this.buttonRow = buttonRow;
        this.buttonFrame = buttonFrame;
        this.firstButtonLayout = firstButtonLayout;
        this.secondButtonLayout = secondButtonLayout;
        this.thirdButtonLayout = thirdButtonLayout;
        this.fourthButtonLayout = fourthButtonLayout;
        this.fifthButtonLayout = fifthButtonLayout;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
    }

    /**
     * Abstract so callers can set the handler and view model through this base type without naming
     * the subclass.
     */
    public abstract void setOnClickListener(final View.OnClickListener clickHandler);

    public abstract void setViewModel(final ImagePickerState viewModel);
}
