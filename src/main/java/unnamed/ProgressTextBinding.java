/*
 * Binds a progress bar and two texts through four observable slots: slot 0 for secondText, 1 for
 * firstText, 2 for the bar's max and 3 for its progress. Each change callback ORs one bit from 0x1
 * to 0x8 and invalidateAll sets the full-rebind bit 0x20. Each pass registers null in the flagged
 * slots and writes 0 or null to the matching views; after a full rebind the bar holds progress 0
 * and max 0 and both texts are null.
 */
package unnamed;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class ProgressTextBinding extends ViewDataBinding {


    public final ProgressBar progressBar;
    public final TextView firstText;
    public final TextView secondText;
    private long dirtyFlags = -1;
    private final RelativeLayout rootLayout;

    public ProgressTextBinding(View root) {
        this(root, mapBindings(root, 4, null, null));
    }

    private ProgressTextBinding(View root, Object[] bindings) {
        // Four slots, matching field ids 0 to 3 in onFieldChange.
        super(root, 4);
        ProgressBar progressBarGet = (ProgressBar) bindings[1];
        TextView firstTextGet = (TextView) bindings[3];
        TextView secondTextGet = (TextView) bindings[2];
        this.progressBar = progressBarGet;
        this.firstText = firstTextGet;
        this.secondText = secondTextGet;
        dirtyFlags = -1;
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar.setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        setRootTag(root);
        // Replaces the -1 with only the full-rebind bit, which every mask in executeBindings
        // includes.
        synchronized(this) {
            dirtyFlags = 0x20L;
        }
        o();
    }


    @Override
    protected final boolean onFieldChange(int fieldId, Object field, int bindingVar) {
        switch (fieldId) {
            case 0:
                return onSecondTextChange((BindableField) field, bindingVar);
            case 1:
                return onFirstTextChange((BindableField) field, bindingVar);
            case 2:
                return onMaxChange((ObservableInt) field, bindingVar);
            case 3:
                return onProgressChange((ObservableInt) field, bindingVar);
        }
        return false;
    }

    private boolean onSecondTextChange(BindableField field, int bindingVar) {
        // Only bindingVar 0 counts as a change; any other value returns false and leaves the flags
        // as they are.
        if (bindingVar == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onFirstTextChange(BindableField field, int bindingVar) {
        if (bindingVar == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onMaxChange(ObservableInt field, int bindingVar) {
        // Example: a max change with bindingVar 0 sets 0x4, which the next pass matches with 0x34,
        // so slot 2 is re-registered and setMax runs.
        if (bindingVar == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onProgressChange(ObservableInt field, int bindingVar) {
        if (bindingVar == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x20L;
        }
        o();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under one lock lets changes that arrive during the pass wait for
        // the next one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // 0x3f covers every bit this class sets, so a pass with flags 0 writes nothing.
        if ((dirtyFlags & 0x3fL) != 0) {
                if ((dirtyFlags & 0x31L) != 0) {
                    updateRegistration(0, null);
                }
                if ((dirtyFlags & 0x32L) != 0) {
                    updateRegistration(1, null);
                }
                if ((dirtyFlags & 0x34L) != 0) {
                    updateRegistration(2, null);
                }
                if ((dirtyFlags & 0x38L) != 0) {
                    updateRegistration(3, null);
                }
        }
        // Progress is written before max; with both flagged the bar gets progress 0 and then max
        // 0.
        if ((dirtyFlags & 0x38L) != 0) {
                this.progressBar.setProgress(0);
        }
        if ((dirtyFlags & 0x34L) != 0) {
                this.progressBar.setMax(0);
        }
        if ((dirtyFlags & 0x32L) != 0) {
                BindingAdapters.setText(this.firstText, null);
        }
        if ((dirtyFlags & 0x31L) != 0) {
                BindingAdapters.setText(this.secondText, null);
        }
    }

    @Override
    public final void setVariable(Object lifecycleOwner) {
    }
}
