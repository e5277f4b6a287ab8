/*
 * Binds an AssignmentStateHolder and a click listener to a collapsing-header layout: six
 * observable fields of the model feed four text views and the visibility of contentContainer, and
 * one listener is shared by five buttons. Setters and onFieldChange only OR bits into dirtyFlags
 * under the object's monitor; executeBindings() later takes and clears those bits in one locked
 * step and rewrites only the views whose mask overlaps them. Bits 1 to 32 stand for the six model
 * fields (local ids 0 to 5), 0x40 for a new model, 0x80 for a new listener and 0x100 for a full
 * rebind.
 */
package unnamed;

import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class CollapsingHeaderBinding2 extends ToolbarBindingBase {
    /**
     * Only slots 12 to 21 are keyed by id here, but the constructor also casts slots 0 to 11, so
     * each cast relies on the layout putting the expected view type at that slot; a different type
     * throws ClassCastException.
     */
    private static final SparseIntArray viewIdIndex = new SparseIntArray();
    
    static {
        // Views found by id fill indices 12 to 21. The array size 22 passed to mapBindings must stay one
        // past the highest index.
        viewIdIndex.put(R.id.app_bar_layout, 12);
        viewIdIndex.put(R.id.collapsing_toolbar, 13);
        viewIdIndex.put(R.id.collapsing_header_app_compat_image_view, 14);
        viewIdIndex.put(R.id.collapsing_header_relative_layout, 15);
        viewIdIndex.put(R.id.header_view, 16);
        viewIdIndex.put(R.id.toolbar_container, 17);
        viewIdIndex.put(R.id.toolbar, 18);
        viewIdIndex.put(R.id.scroller_layout, 19);
        viewIdIndex.put(R.id.controls_text, 20);
        viewIdIndex.put(R.id.sort_icon, 21);
    }

    private final CoordinatorLayout coordinator;
    /**
     * Receives the text of model.title, while model.subtitle fills buttonText; both writes happen
     * in executeBindings().
     */
    private final TextView subtitle;

    /**
     * The constructor narrows this to 0x100. Every mask in executeBindings() includes that bit, so the first
     * pass runs every branch.
     */
    private long dirtyFlags = -1;

    public CollapsingHeaderBinding2(View root) {
        // collects the layout's views into an array by binding index
        this(root, mapBindings(root, 22, null, viewIdIndex));
    }

    /**
     * Hands fifteen slots to ToolbarBindingBase, then clears the tags of the root coordinator and
     * of every view that executeBindings() writes, and only after that marks the full-rebind bit.
     */
    private CollapsingHeaderBinding2(View root, Object[] bindings) {
        super(root, (TextView) bindings[3], (AppBarLayout) bindings[12], (ImageView) bindings[1], (ImageView) bindings[2], (TextView) bindings[10],
                (RelativeLayout) bindings[6], (LinearLayout) bindings[17], (TextView) bindings[16], (AppCompatImageView) bindings[14],
                (TextView) bindings[4], (RelativeLayout) bindings[15], (TextView) bindings[11],
                (TextView) bindings[7], (TextView) bindings[9], (RelativeLayout) bindings[8]);
        TextView buttonTextView = (TextView) bindings[3];
        AppBarLayout appBarLayout = (AppBarLayout) bindings[12];
        ImageView backButtonView = (ImageView) bindings[1];
        ImageView menuButtonView = (ImageView) bindings[2];
        TextView contentContainerView = (TextView) bindings[10];
        RelativeLayout scrollerLayout = (RelativeLayout) bindings[19];
        RelativeLayout closeButtonLayout = (RelativeLayout) bindings[6];
        CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) bindings[13];
        LinearLayout toolbarContainer = (LinearLayout) bindings[17];
        Toolbar toolbar = (Toolbar) bindings[18];
        TextView headerText = (TextView) bindings[16];
        ImageView sortIcon = (ImageView) bindings[21];
        TextView controlsText = (TextView) bindings[20];

        this.buttonText.setTag(null);
        this.backButton.setTag(null);
        this.menuButton.setTag(null);
        this.contentContainer.setTag(null);
        this.closeButton.setTag(null);
        this.coordinator = (CoordinatorLayout) bindings[0];

        this.coordinator.setTag(null);
        this.subtitle = (TextView) bindings[5];
        this.subtitle.setTag(null);
        this.descriptionText.setTag(null);
        this.shareButton.setTag(null);
        this.captionText.setTag(null);
        this.hintText.setTag(null);
        this.sortButton.setTag(null);
        this.setRootTag(root);
        synchronized(this) {
            // Written under the lock because executeBindings() reads and clears the flags under the same
            // monitor.
            this.dirtyFlags = 256;
        }

        this.o();
    }
    
    @Override
    public final boolean hasPendingBindings() {
        // Any set bit counts as pending, including 0x40 or 0x80 from a setter, until
        // executeBindings() clears the flags.
        synchronized(this) {
            return this.dirtyFlags != 0;
        }
    }
    
    @Override
    public final void invalidateAll() {
        // Assigns instead of ORing: 0x100 lies in every mask of executeBindings(), so any earlier
        // bits dropped here are redrawn anyway.
        synchronized (this) {
            this.dirtyFlags = 256;
        }
        this.o();
    }

    @Override
    public final void setVariable(Object lifecycleOwner) {
    }
    
    /**
     * Maps the local id to its bit: 0 (updateAvailable) to 1, 1 (title) to 2, 2 (subtitle) to 4, 3
     * (description) to 8, 4 (firmwareVersion) to 16, 5 (serialNumber) to 32. Only status 0 sets a
     * bit and returns true; any other status, or any id above 5, returns false and leaves the
     * flags untouched.
     */
    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int status) {
        boolean status2 = true;
        switch(localFieldId) {
            case 0: {
                final ObservableFlag visible = (ObservableFlag) object;
                if(status == 0) {
                    synchronized(this) {
                        this.dirtyFlags |= 1;
                    }

                    return status2;
                }

                status2 = false;
                break;
            }
            case 1: {
                final BindableField title = (BindableField) object;
                if(status == 0) {
                    synchronized(this) {
                        this.dirtyFlags |= 2;
                    }

                    return status2;
                }

                status2 = false;
                break;
            }
            case 2: {
                final BindableField buttonText = (BindableField) object;
                if(status == 0) {
                    synchronized(this) {
                        this.dirtyFlags |= 4;
                    }

                    return status2;
                }

                status2 = false;
                break;
            }
            case 3: {
                final BindableField description = (BindableField) object;
                if(status == 0) {
                    synchronized(this) {
                        this.dirtyFlags |= 8;
                    }

                    return status2;
                }

                status2 = false;
                break;
            }
            case 4: {
                final BindableField hint = (BindableField) object;
                if(status == 0) {
                    synchronized(this) {
                        this.dirtyFlags |= 16;
                    }

                    return status2;
                }

                status2 = false;
                break;
            }
            case 5: {
                final BindableField caption = (BindableField) object;
                if(status == 0) {
                    synchronized(this) {
                        this.dirtyFlags |= 32;
                    }

                    return status2;
                }

                status2 = false;
                break;
            }
            default: {
                return false;
            }
        }

        return status2;
    }
    
    @Override
    public final void setClickListener(View.OnClickListener clickListener) {
        // The listener is stored before bit 0x80 is set, so a pass that sees the bit also sees the
        // new listener; 0x80 alone reaches only the listener block (mask 0x180) and none of the
        // model reads.
        super.clickListener = clickListener;
        synchronized(this) {
            this.dirtyFlags |= 0x80;
        }

        this.notifyPropertyChanged(63);
        super.o();
    }

    @Override
    public final void setViewModel(AssignmentStateHolder viewModel) {
        // Bit 0x40 is in every model mask (0x141 to 0x160) but not in 0x180, so a new model
        // re-reads and re-registers all six fields while the button listeners are left as they
        // are.
        super.viewModel = viewModel;
        synchronized(this) {
            this.dirtyFlags |= 0x40;
        }

        this.notifyPropertyChanged(2);
        super.o();
    }
    
    @Override
    protected final void executeBindings() {
        // Copy and clear happen in one locked step, so a change flagged after this point lands in
        // the emptied dirtyFlags and is handled by a later pass rather than lost.
        long dirty;
        synchronized(this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        CollapsingHeaderBinding2 binding = this;
        AssignmentStateHolder model = binding.viewModel;
        View.OnClickListener clickListener = binding.clickListener;
        int contentVisibility = 0;
        String title;
        String description;
        String hint;
        String caption;
        String buttonLabel;
        // 0x17f holds every input bit except 0x80, so a listener-only change skips all model reads
        // and leaves the strings null.
        if(( 0x17fL & dirty ) != 0L) {
            // Example: updateAvailable changes, onFieldChange sets bit 1, and 0x141 & 1 is
            // nonzero, so among the model blocks only this one and the visibility write at the end
            // run.
            long visibleDirty = dirty & 0x141L;
            if(visibleDirty != 0L) {
                ObservableFlag visibleField;
                if(model != null) {
                    visibleField = model.updateAvailable;
                }
                else {
                    visibleField = null;
                }

                // Passes the current field, or null when there is no model, under local id 0, the
                // id that onFieldChange turns into bit 1.
                binding.updateRegistration(0, visibleField);
                boolean visible;
                if(visibleField != null) {
                    visible = visibleField.a;
                }
                else {
                    visible = false;
                }

                if(visibleDirty != 0L) {
                    if(visible) {
                        dirty |= 0x400;
                    }
                    else {
                        dirty |= 0x200;
                    }
                }

                // A missing model or field counts as not visible, giving 8 (View.GONE); otherwise
                // contentVisibility stays 0 (View.VISIBLE).
                if(true != visible) {
                    contentVisibility = 8;
                }
            }

            // Each remaining block has the same shape: it reads its field when its own bit, 0x40
            // or 0x100 is set and otherwise leaves the string null, which is never shown because
            // the matching write at the end uses the same mask and is skipped.
            if(( 0x142L & dirty ) != 0L) {
                BindableField titleField;
                if(model != null) {
                    titleField = model.title;
                }
                else {
                    titleField = null;
                }

                binding.updateRegistration(1, titleField);
                if(titleField != null) {
                    title = (String) titleField.a;
                }
                else {
                    title = null;
                }
            }
            else {
                title = null;
            }

            if(( 0x144L & dirty ) != 0L) {
                BindableField buttonTextField;
                if(model != null) {
                    // model.subtitle, not model.title, is the source for the buttonText view.
                    buttonTextField = model.subtitle;
                }
                else {
                    buttonTextField = null;
                }

                binding.updateRegistration(2, buttonTextField);
                if(buttonTextField != null) {
                    buttonLabel = (String) buttonTextField.a;
                }
                else {
                    buttonLabel = null;
                }
            }
            else {
                buttonLabel = null;
            }

            if(( 0x148L & dirty ) != 0L) {
                BindableField descriptionField;
                if(model != null) {
                    descriptionField = model.description;
                }
                else {
                    descriptionField = null;
                }

                binding.updateRegistration(3, descriptionField);
                if(descriptionField != null) {
                    description = (String) descriptionField.a;
                }
                else {
                    description = null;
                }
            }
            else {
                description = null;
            }

            if(( 0x150L & dirty ) != 0L) {
                BindableField hintField;
                if(model != null) {
                    // model.firmwareVersion fills hintText, and in the next block
                    // model.serialNumber fills captionText.
                    hintField = model.firmwareVersion;
                }
                else {
                    hintField = null;
                }

                binding.updateRegistration(4, hintField);
                if(hintField != null) {
                    hint = (String) hintField.a;
                }
                else {
                    hint = null;
                }
            }
            else {
                hint = null;
            }

            if(( 0x160L & dirty ) != 0L) {
                BindableField captionField;
                if(model != null) {
                    captionField = model.serialNumber;
                }
                else {
                    captionField = null;
                }

                binding.updateRegistration(5, captionField);
                if(captionField != null) {
                    caption = (String) captionField.a;
                }
                else {
                    caption = null;
                }
            }
            else {
                caption = null;
            }
        }
        else {
            // No model-related bit is set, so every text write below is skipped and these nulls
            // never reach a view.
            caption = null;
            title = null;
            description = null;
            hint = null;
            buttonLabel = null;
        }

        // Each write reuses the exact mask of its read block, so a view is touched only on a pass
        // that just read its string.
        if(( dirty & 0x144L ) != 0L) {
            BindingAdapters.setText(binding.buttonText, buttonLabel);
        }

        // Set listeners

        if(( dirty & 0x180L ) != 0L) {
            // The single listener goes to all five buttons, either on a new listener (0x80) or on
            // a full rebind (0x100).
            binding.backButton.setOnClickListener(clickListener);
            binding.menuButton.setOnClickListener(clickListener);
            binding.closeButton.setOnClickListener(clickListener);
            binding.shareButton.setOnClickListener(clickListener);
            binding.sortButton.setOnClickListener(clickListener);
        }

        // Set view visibility

        if(( dirty & 0x141L ) != 0L) {
            // Runs on bits 1, 0x40 or 0x100, the same bits that made contentVisibility valid
            // above.
            binding.contentContainer.setVisibility(contentVisibility);
        }

        // Set view text

        if(( dirty & 0x142L ) != 0L) {
            BindingAdapters.setText(binding.subtitle, title);
        }

        if(( dirty & 0x148L ) != 0L) {
            BindingAdapters.setText(binding.descriptionText, description);
        }

        if(( dirty & 0x160L ) != 0L) {
            BindingAdapters.setText(binding.captionText, caption);
        }

        if(( dirty & 0x150L ) != 0L) {
            BindingAdapters.setText(binding.hintText, hint);
        }
    }
}
