/*
 * Binds a DialogViewModel2 to a title, a checkbox and two buttons inside a LinearLayout. Each
 * setter or observed field change ORs a bit into dirtyFlags. executeBindings() takes and clears
 * those bits under the lock, re-registers the affected ObservableFields and writes only the views
 * whose mask matches. Bits 1, 2, 4 and 8 are the title, message, negativeText and positiveText
 * slots, 16 is a new item and 32 a full pass. Each view's mask is its own slot bit plus 16 and 32.
 */
package unnamed;

import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

public final class CheckableButtonsBindingImpl extends AbstractCheckableButtonsBinding {
    private static final SparseIntArray sViewsWithIds;
    /**
     * Pending-change bits; every read and write of this field happens inside synchronized (this).
     */
    private long dirtyFlags;
    private final LinearLayout rootLayout;

    @Override // unnamed.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // unnamed.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 32L;
        }
        o();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_view_3, 5);
    }

    public CheckableButtonsBindingImpl(View _bindingComponent) {
        this(_bindingComponent, mapBindings(_bindingComponent, 6, null, sViewsWithIds));
    }

    private CheckableButtonsBindingImpl(View _bindingComponent, Object[] _refs) {
        // The _refs indexes follow mapBindings(): 0 is the root, 1 the title, 2 the checkbox, 3
        // and 4 the two buttons, and 5 the view registered in sViewsWithIds.
        super(_bindingComponent, (CheckBox) _refs[2], (AppCompatButton) _refs[3], (AppCompatButton) _refs[4], (AppCompatTextView) _refs[1]);
        this.dirtyFlags = -1L;
        AppCompatTextView appCompatTextView = (AppCompatTextView) _refs[5];
        this.checkBox.setTag(null);
        this.rootLayout = (LinearLayout) _refs[0];
        this.rootLayout.setTag(null);
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.titleText.setTag(null);
        setRootTag(_bindingComponent);
        synchronized (this) {
            // This replaces the -1, so the first pass sees only bit 32, which every mask in executeBindings()
            // includes.
            this.dirtyFlags = 32L;
        }
        o();
    }

    @Override // unnamed.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case number is the slot passed to updateRegistration() in executeBindings(), and
        // only fieldId 0 marks a bit; any other id or slot returns false and leaves the flags
        // unchanged.
        switch (localFieldId) {
            case 0: {
                ObservableField observableField = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                ObservableField observableField = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2;
                    }
                    return true;
                }
                return false;
            }
            case 2: {
                ObservableField observableField = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4;
                    }
                    return true;
                }
                return false;
            }
            case 3: {
                ObservableField observableField = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 8;
                    }
                    return true;
                }
                return false;
            }
            default:
                return false;
        }
    }

    @Override // unnamed.AbstractCheckableButtonsBinding
    public final void setItem(DialogViewModel2 item) {
        // Bit 16 is in all four view masks, so the next pass re-registers every slot against the
        // new item's fields; with a null item each slot is passed null and every view gets null
        // text.
        this.item = item;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(2);
        super.o();
    }

    @Override // unnamed.ViewDataBinding
    protected final void executeBindings() {
        String title;
        String message;
        CharSequence negative;
        String positive;
        long dirtyFlags;
        // The snapshot and the clear happen in one locked step, so a bit set after this point
        // stays in the field for the next pass and is not lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        DialogViewModel2 dialogViewModel2 = this.item;
        // 63 is the union of all six bits. For example, a title change alone (bit 1) matches 49
        // but not 50, 52 or 56, so only the title is reread and only titleText is rewritten.
        if ((dirtyFlags & 63) != 0) {
            if ((dirtyFlags & 49) != 0) {
                ObservableField observableField;
                if (dialogViewModel2 != null) {
                    observableField = dialogViewModel2.title;
                } else {
                    observableField = null;
                }
                // Registering in slot 0 ties this field to case 0 of onFieldChange(), so a later
                // change to it comes back as bit 1.
                updateRegistration(0, observableField);
                if (observableField != null) {
                    title = (String) observableField.a;
                } else {
                    title = null;
                }
            } else {
                title = null;
            }
            if ((dirtyFlags & 50) != 0) {
                ObservableField observableField2;
                if (dialogViewModel2 != null) {
                    observableField2 = dialogViewModel2.message;
                } else {
                    observableField2 = null;
                }
                updateRegistration(1, observableField2);
                if (observableField2 != null) {
                    message = (String) observableField2.a;
                } else {
                    message = null;
                }
            } else {
                message = null;
            }
            if ((dirtyFlags & 52) != 0) {
                ObservableField observableField3;
                if (dialogViewModel2 != null) {
                    observableField3 = dialogViewModel2.negativeText;
                } else {
                    observableField3 = null;
                }
                updateRegistration(2, observableField3);
                if (observableField3 != null) {
                    negative = (CharSequence) observableField3.a;
                } else {
                    negative = null;
                }
            } else {
                negative = null;
            }
            if ((dirtyFlags & 56) != 0) {
                ObservableField observableField4;
                if (dialogViewModel2 != null) {
                    observableField4 = dialogViewModel2.positiveText;
                } else {
                    observableField4 = null;
                }
                updateRegistration(3, observableField4);
                if (observableField4 != null) {
                    positive = (String) observableField4.a;
                } else {
                    positive = null;
                }
            } else {
                positive = null;
            }
        } else {
            title = null;
            message = null;
            negative = null;
            positive = null;
        }
        // Targets as written: negativeText goes to checkBox, message to firstButton, positiveText
        // to secondButton and title to titleText.
        if ((dirtyFlags & 52) != 0) {
            BindingAdapters.setText(this.checkBox, negative);
        }
        if ((dirtyFlags & 50) != 0) {
            BindingAdapters.setText(this.firstButton, message);
        }
        if ((dirtyFlags & 56) != 0) {
            BindingAdapters.setText(this.secondButton, positive);
        }
        if ((dirtyFlags & 49) != 0) {
            BindingAdapters.setText(this.titleText, title);
        }
    }

    @Override // unnamed.ViewDataBinding
    public final void setVariable(Object object) {
    }
}
