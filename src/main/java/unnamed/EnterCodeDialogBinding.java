/*
 * Binds the enter-code dialog's views to a DialogViewModel2. The constructor maps the layout into
 * an eight-slot array, passes the title, message and button views to the base binding, and keeps
 * the code field, status text and progress view itself. One dirty flag records that a rebind is
 * due: setViewModel, invalidateAll and onFieldChange with bindingVar 0 set it, and executeBindings
 * clears it and rewrites all four texts together.
 */
package unnamed;

import android.support.v7.widget.AppCompatButton;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

/**
 * Binding of dialog_enter_code: the title, message and button texts of its DialogViewModel2, plus
 * the code field, its status line and the progress view. The dialog has no included layout.
 * Field ids 0 to 3 are the message, title, positive and negative texts.
 */
public final class EnterCodeDialogBinding extends AbstractDialogBinding {

    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 5 to 7 of the bindings array hold these id-found views; the root and the title,
        // message and button views fill slots 0 to 4, which is why mapBindings is asked for 8.
        sViewsWithIds.put(R.id.enter_code_edit_text, 5);
        sViewsWithIds.put(R.id.enter_code_status_text, 6);
        sViewsWithIds.put(R.id.progress, 7);
    }

    public final EditText codeInput;
    public final TextView statusText;
    public final View progress;
    private boolean dirty = true;

    public EnterCodeDialogBinding(View root) {
        this(root, mapBindings(root, 8, null, sViewsWithIds));
    }

    private EnterCodeDialogBinding(View root, Object[] bindings) {
        super(root, (TextView) bindings[2], (AppCompatButton) bindings[3], (AppCompatButton) bindings[4],
                null, (TextView) bindings[1]);
        this.codeInput = (EditText) bindings[5];
        this.statusText = (TextView) bindings[6];
        this.progress = (View) bindings[7];
        // The tags that mapping used to find views are cleared, and setRootTag then ties the root
        // view to this binding.
        root.setTag(null);
        this.titleText.setTag(null);
        this.messageText.setTag(null);
        this.positiveButton.setTag(null);
        this.negativeButton.setTag(null);
        setRootTag(root);
        // Starts dirty, so the first executeBindings fills in every text.
        invalidateAll();
    }

    @Override
    public final void setViewModel(DialogViewModel2 viewModel) {
        this.viewModel = viewModel;
        invalidateAll();
    }

    @Override
    protected final boolean onFieldChange(int fieldId, Object field, int bindingVar) {
        // Any change of one of the four texts rebinds them all.
        if (bindingVar == 0) {
            synchronized (this) {
                dirty = true;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirty = true;
        }
        o();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirty;
        }
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            // Checking and clearing dirty in one locked step means an invalidate that arrives
            // while binding sets it again and is not lost.
            if (!dirty) {
                return;
            }
            dirty = false;
        }
        DialogViewModel2 viewModel = this.viewModel;
        // With a null view model all four fields are null: the title is set to null, and the
        // message and both buttons are hidden.
        ObservableField<CharSequence> message = viewModel != null ? viewModel.message : null;
        ObservableField<String> title = viewModel != null ? viewModel.title : null;
        ObservableField<String> positive = viewModel != null ? viewModel.positiveText : null;
        ObservableField<String> negative = viewModel != null ? viewModel.negativeText : null;
        // Registering on every pass follows the fields of a newly set view model, so their changes
        // reach onFieldChange.
        updateRegistration(0, message);
        updateRegistration(1, title);
        updateRegistration(2, positive);
        updateRegistration(3, negative);
        // Only the title is bound without hiding. For example, a negative text of "" sets the
        // negative button to GONE, leaving a one-button dialog.
        BindingAdapters.setText(this.titleText, title != null ? title.a : null);
        bindHidingEmpty(this.messageText, message != null ? message.a : null);
        bindHidingEmpty(this.positiveButton, positive != null ? positive.a : null);
        bindHidingEmpty(this.negativeButton, negative != null ? negative.a : null);
    }

    /** Sets the text, and hides the view while the text is empty. */
    private static void bindHidingEmpty(TextView view, CharSequence text) {
        BindingAdapters.setText(view, text);
        // TextUtils.isEmpty treats null and "" alike. GONE also takes the view's space out of the
        // layout.
        view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }
}
