/*
 * Binds a full-page dialog layout to a DialogViewModel2. The message, title and two button labels
 * come from the view model's observable fields, and the message and button texts also decide
 * whether their views are shown. setViewModel ORs a bit into dirtyFlags and calls o(); the
 * field-change callbacks only OR bits. executeBindings then takes and clears the bits under the
 * lock, re-reads and re-registers only the flagged fields, and writes the matching views. The
 * included layout keeps its own pending state: invalidateAll and hasPendingBindings forward to it,
 * and every pass flushes it last.
 */
package unnamed;

import android.support.v7.widget.AppCompatButton;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class FullPageDialogBinding extends AbstractDialogBinding  {

    private static final IncludedLayoutsRecord includedBindings;
    private static final SparseIntArray sViewsWithIds;
    static {
        // 8 matches the slot count passed to mapBindings; the included layout is slot 5 and the id table
        // uses slots 6 and 7
        includedBindings = new IncludedLayoutsRecord(8);
        includedBindings.setIncludes(0, new String[]{"full_page_progress_dialog"}, new int[]{5}, new int[]{R.layout.full_page_progress_dialog});
        sViewsWithIds = new SparseIntArray();
        // Slots 6 and 7 are found by view id and are only cast in the constructor, not handed to
        // the superclass.
        sViewsWithIds.put(R.id.hint_text, 7);
        sViewsWithIds.put(R.id.input_text, 6);
    }

    /**
     * Bits: 0x1 message, 0x2 title, 0x4 positive text, 0x8 included layout, 0x10 negative text,
     * 0x20 view model replaced, 0x40 full rebind. The -1 start is narrowed to 0x40 in the
     * constructor.
     */
    private long dirtyFlags = -1;
    private final FrameLayout rootLayout;

    public FullPageDialogBinding(View root) {
        // mapBindings fills an 8-slot array that the private constructor unpacks by index, so slot
        // numbers here and in the casts must agree.
        this(root, mapBindings(root, 8, includedBindings, sViewsWithIds));
    }

    private FullPageDialogBinding(View root, Object[] bindings) {
        // Slot 2 is passed as the title and slot 1 as the message, following the order of the
        // superclass constructor's parameters.
        super(root, (TextView) bindings[2], (AppCompatButton) bindings[3], (AppCompatButton) bindings[4], (FrameTextBinding) bindings[5], (TextView) bindings[1]);
        // not passed on, but the casts still check the view types
        EditText inputTextGet = (EditText) bindings[6];
        TextView hintTextGet = (TextView) bindings[7];
        TextView titleTextGet = (TextView) bindings[2];
        AppCompatButton positiveButtonGet = (AppCompatButton) bindings[3];
        AppCompatButton negativeButtonGet = (AppCompatButton) bindings[4];
        FrameTextBinding includedLayoutGet = (FrameTextBinding) bindings[5];
        TextView messageTextGet = (TextView) bindings[1];

        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.negativeButton.setTag(null);
        this.positiveButton.setTag(null);
        this.messageText.setTag(null);
        setRootTag(root);
        synchronized(this) {
            // only the full-rebind bit, which is present in every mask in executeBindings()
            dirtyFlags = 0x40L;
        }
        // The included binding is invalidated as well, so its flags are pending when this
        // binding's first pass flushes it.
        includedLayout.invalidateAll();
        o();
    }


    @Override
    public final void setViewModel(DialogViewModel2 ViewModel) {
        // A null view model is accepted: the next pass registers null in slots 0, 1, 2 and 4,
        // writes null to every text and hides the message and both buttons.
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x20 is in all four per-field masks (0x61, 0x62, 0x64, 0x70), so replacing the view
            // model rewrites every directly bound view.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.o();
    }


    @Override
    protected final boolean onFieldChange(int fieldId, Object field, int bindingVar) {
        // Ids 0 to 4 are the slots used by updateRegistration plus id 3 for the included layout;
        // any other id returns false.
        switch (fieldId) {
            case 0:
                return onMessageChange((ObservableField) field, bindingVar);
            case 1:
                return onTitleChange((ObservableField) field, bindingVar);
            case 2:
                return onPositiveButtonChange((ObservableField) field, bindingVar);
            case 3:
                return onIncludedLayoutChange((FrameTextBinding) field, bindingVar);
            case 4:
                return onNegativeButtonChange((ObservableField) field, bindingVar);
        }
        return false;
    }

    private boolean onMessageChange(ObservableField field, int bindingVar) {
        // Only bindingVar 0 counts as a change; any other value leaves the flags alone and returns
        // false. Example: id 0 with bindingVar 0 sets 0x1, which the next pass matches through the
        // 0x61 mask.
        if (bindingVar == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onTitleChange(ObservableField field, int bindingVar) {
        if (bindingVar == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onPositiveButtonChange(ObservableField field, int bindingVar) {
        if (bindingVar == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onIncludedLayoutChange(FrameTextBinding field, int bindingVar) {
        // 0x8 is outside the 0x77 mask and every view mask, so when it is the only bit set the
        // pass skips all field reads and view writes and only the included layout's
        // executePendingBindings does work.
        if (bindingVar == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onNegativeButtonChange(ObservableField field, int bindingVar) {
        if (bindingVar == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; 0x40 alone is enough because it sits in every per-field
            // mask.
            dirtyFlags = 0x40L;
        }
        includedLayout.invalidateAll();
        o();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout is reported even when this binding's own flags are
        // 0.
        if (includedLayout.hasPendingBindings()) {
                return true;
        }
        return false;
    }

    @Override
    protected final void executeBindings() {
        // The flags are copied and cleared inside one lock, so a change flagged while views are
        // being written stays in this.dirtyFlags for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once into a local so the whole pass works from a single view model even if
        // setViewModel runs meanwhile.
        DialogViewModel2 viewModel = this.viewModel;
        int negativeButtonVisibleGone;
        int messageTextVisibleGone;
        String positiveButtonTextGet;
        int positiveButtonVisibleGone;
        CharSequence titleTextTextGet;
        String negativeButtonTextGet;
        String messageTextTextGet;

        // 0x77 covers every bit but 0x8; when it misses, all locals take the defaults in the else
        // branch and no view write below runs.
        if ((dirtyFlags & 0x77L) != 0) {
                long messageDirty = dirtyFlags & 0x61L;
                if (messageDirty != 0) {
                    ObservableField<CharSequence> viewModelMessage;
                    if (viewModel != null) {
                        viewModelMessage = viewModel.message;
                    } else {
                        viewModelMessage = null;
                    }
                    // Re-registering on each pass keeps slot 0 on the current view model's message
                    // field, or clears the slot when there is none.
                    updateRegistration(0, viewModelMessage);
                    if (viewModelMessage != null) {
                        // The field is declared as CharSequence but a is cast to String, so it
                        // must hold a String or null.
                        messageTextTextGet = (String) viewModelMessage.a;
                    } else {
                        messageTextTextGet = null;
                    }
                    // Example: null or "" gives true and hides messageText; "Saved" gives false
                    // and shows it.
                    boolean messageEmpty = TextUtils.isEmpty(messageTextTextGet);
                    if (messageDirty != 0) {
                        if (messageEmpty) {
                            dirtyFlags |= 0x1000L;
                        } else {
                            dirtyFlags |= 0x800L;
                        }
                    }
                    messageTextVisibleGone = messageEmpty ? View.GONE : View.VISIBLE;
                } else {
                    messageTextVisibleGone = 0;
                    messageTextTextGet = null;
                }
                if ((dirtyFlags & 0x62L) != 0) {
                    ObservableField<String> viewModelTitle;
                    if (viewModel != null) {
                        viewModelTitle = viewModel.title;
                    } else {
                        viewModelTitle = null;
                    }
                    updateRegistration(1, viewModelTitle);
                    if (viewModelTitle != null) {
                        // The title has no visibility rule; an empty title leaves titleText's
                        // visibility as it was.
                        titleTextTextGet = (CharSequence) viewModelTitle.a;
                    } else {
                        titleTextTextGet = null;
                    }
                } else {
                    titleTextTextGet = null;
                }
                long positiveDirty = dirtyFlags & 0x64L;
                if (positiveDirty != 0) {
                    ObservableField viewModelPositiveButton;
                    if (viewModel != null) {
                        viewModelPositiveButton = viewModel.positiveText;
                    } else {
                        viewModelPositiveButton = null;
                    }
                    updateRegistration(2, viewModelPositiveButton);
                    if (viewModelPositiveButton != null) {
                        positiveButtonTextGet = (String) viewModelPositiveButton.a;
                    } else {
                        positiveButtonTextGet = null;
                    }
                    // Same rule as the message: a missing or empty label hides the positive
                    // button.
                    boolean positiveEmpty = TextUtils.isEmpty(positiveButtonTextGet);
                    if (positiveDirty != 0) {
                        if (positiveEmpty) {
                            dirtyFlags |= 0x100L;
                        } else {
                            dirtyFlags |= 0x80L;
                        }
                    }
                    positiveButtonVisibleGone = positiveEmpty ? View.GONE : View.VISIBLE;
                } else {
                    positiveButtonTextGet = null;
                    positiveButtonVisibleGone = 0;
                }
                long negativeDirty = dirtyFlags & 0x70L;
                if (negativeDirty != 0) {
                    ObservableField viewModelNegativeButton;
                    if (viewModel != null) {
                        viewModelNegativeButton = viewModel.negativeText;
                    } else {
                        viewModelNegativeButton = null;
                    }
                    // Slot 4 rather than 3, because id 3 belongs to the included layout in
                    // onFieldChange.
                    updateRegistration(4, viewModelNegativeButton);
                    if (viewModelNegativeButton != null) {
                        negativeButtonTextGet = (String) viewModelNegativeButton.a;
                    } else {
                        negativeButtonTextGet = null;
                    }
                    boolean negativeEmpty = TextUtils.isEmpty(negativeButtonTextGet);
                    if (negativeDirty != 0) {
                        if (negativeEmpty) {
                            dirtyFlags |= 0x400L;
                        } else {
                            dirtyFlags |= 0x200L;
                        }
                    }
                    negativeButtonVisibleGone = negativeEmpty ? View.GONE : View.VISIBLE;
                } else {
                    negativeButtonVisibleGone = 0;
                    negativeButtonTextGet = null;
                }
        } else {
                negativeButtonVisibleGone = 0;
                messageTextVisibleGone = 0;
                positiveButtonTextGet = null;
                positiveButtonVisibleGone = 0;
                titleTextTextGet = null;
                negativeButtonTextGet = null;
                messageTextTextGet = null;
        }
        // Each view is written only when its field bit, 0x20 or 0x40 is set; e.g. flags 0x4 alone
        // rewrite just the positive button's text and visibility.
        if ((dirtyFlags & 0x62L) != 0) {
                BindingAdapters.setText(this.titleText, titleTextTextGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {
                BindingAdapters.setText(this.negativeButton, negativeButtonTextGet);
                this.negativeButton.setVisibility(negativeButtonVisibleGone);
        }
        if ((dirtyFlags & 0x64L) != 0) {
                BindingAdapters.setText(this.positiveButton, positiveButtonTextGet);
                this.positiveButton.setVisibility(positiveButtonVisibleGone);
        }
        if ((dirtyFlags & 0x61L) != 0) {
                BindingAdapters.setText(this.messageText, messageTextTextGet);
                this.messageText.setVisibility(messageTextVisibleGone);
        }
        // Runs on every pass, after this binding's own writes, whatever bits were set.
        this.includedLayout.executePendingBindings();
    }

    @Override
    public final void setVariable(Object lifecycleOwner) {
    }
}
