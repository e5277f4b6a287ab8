/*
 * Shows a TagStatusState in a RelativeLayout with a background image, an ImageView, a TextView and
 * an included circular progress bar. setViewModel() and the five observed fields set dirty bits.
 * executeBindings() rereads only the fields whose masks match, re-registers them, and writes the
 * background, visibilities and text, then runs the include's own pending bindings. The text
 * depends on two fields: when enabled it shows name, and otherwise a status string chosen by busy.
 * The include is invalidated together with this binding and counted in hasPendingBindings().
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Dirty bits are 1 name, 2 progressModel, 4 busy, 8 image and 16 enabled (slots 0 to 4), 32 for a
 * replaced view model and 64 for the first pass. Bits 128 and up are branch markers set inside
 * executeBindings().
 */
public final class ImageProgressBinding extends AbstractImageProgressBinding {
    private static final IncludedLayouts includedLayouts = new IncludedLayouts(4);
    private long dirtyFlags;
    private final RelativeLayout mboundView0;
    private final ImageView mboundView1;
    private final TextView mboundView2;

    @Override // unnamed.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // A pending pass in the included progress bar also counts, so this reports pending work in
        // either binding.
        if (this.progressModel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override // unnamed.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 64L;
        }
        // The include is invalidated too, so a full pass here also rebinds the progress bar's own
        // views.
        this.progressModel.invalidateAll();
        o();
    }

    static {
        // circular_progress_bar is included at refs[3]. mapBindings() is asked for 4 slots, refs[0] to
        // refs[3].
        includedLayouts.setIncludes(0, new String[]{"circular_progress_bar"}, new int[]{3}, new int[]{R.layout.circular_progress_bar});
    }

    public ImageProgressBinding(View _bindingComponent) {
        this(_bindingComponent, mapBindings(_bindingComponent, 4, includedLayouts, null));
    }

    private ImageProgressBinding(View _bindingComponent, Object[] _refs) {
        super(_bindingComponent, (ProgressTintBinding) _refs[3]);
        this.dirtyFlags = -1L;
        this.mboundView0 = (RelativeLayout) _refs[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) _refs[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) _refs[2];
        this.mboundView2.setTag(null);
        setRootTag(_bindingComponent);
        synchronized (this) {
            // Only bit 64 reaches the first pass. Every mask in executeBindings() includes it, so every view is
            // written once.
            this.dirtyFlags = 64L;
        }
        this.progressModel.invalidateAll();
        o();
    }

    /**
     * Bit 2 (progressModel) is in no mask of executeBindings(), so a pass it triggers only reaches the include's
     * own pass.
     */
    @Override // unnamed.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration() calls in executeBindings(): 0 name, 2 busy,
        // 3 image and 4 enabled. Only fieldId 0 marks a bit.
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
                ProgressTintBinding binding = (ProgressTintBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2;
                    }
                    return true;
                }
                return false;
            }
            case 2: {
                ObservableBoolean observableBoolean = (ObservableBoolean) object;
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
            case 4: {
                ObservableField observableField = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 16;
                    }
                    return true;
                }
                return false;
            }
            default:
                return false;
        }
    }

    @Override // unnamed.AbstractImageProgressBinding
    public final void setViewModel(TagStatusState viewModel) {
        // Bit 32 is in every mask (100, 104 and 117), so a new view model re-registers busy, image
        // and enabled against it; name is reread as well when enabled is true.
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(2);
        super.o();
    }

    @Override // unnamed.ViewDataBinding
    protected final void executeBindings() {
        BitmapDrawable image;
        ObservableBoolean busy;
        int progressVisibility;
        int imageVisibility;
        boolean enabled;
        boolean isBusy;
        long dirtyFlags;
        // The flags are taken and cleared under the lock, so bits set during this pass are kept
        // for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        TagStatusState tagStatusState = this.viewModel;
        // 125 is 64+32+16+8+4+1. With none of these bits set, every local keeps its default and no
        // view below is written.
        if ((dirtyFlags & 125) != 0) {
            // 100 is 64+32+4, so the busy field is reread on a full pass, on a new view model or
            // on a busy change.
            long busyDirty = dirtyFlags & 100;
            if (busyDirty != 0) {
                if (tagStatusState != null) {
                    busy = tagStatusState.busy;
                } else {
                    busy = null;
                }
                updateRegistration(2, busy);
                if (busy != null) {
                    isBusy = busy.a;
                } else {
                    isBusy = false;
                }
                // the bits above 64 only record which branch each expression took
                if (busyDirty != 0) {
                    if (isBusy) {
                        dirtyFlags |= 1280;
                    } else {
                        dirtyFlags |= 640;
                    }
                }
                if ((dirtyFlags & 8192) != 0) {
                    if (isBusy) {
                        dirtyFlags |= 4096;
                    } else {
                        dirtyFlags |= 2048;
                    }
                }
                // Busy shows the ImageView (0, VISIBLE) and makes the progress root INVISIBLE (4),
                // which still keeps its space. Not busy makes the image GONE (8) and shows the
                // progress root.
                imageVisibility = isBusy ? 0 : 8;
                progressVisibility = isBusy ? 4 : 0;
            } else {
                busy = null;
                progressVisibility = 0;
                imageVisibility = 0;
                isBusy = false;
            }
            // 104 is 64+32+8, so the background drawable follows the image field; a null view
            // model or a null field gives a null background.
            if ((dirtyFlags & 104) != 0) {
                ObservableField observableField;
                if (tagStatusState != null) {
                    observableField = tagStatusState.image;
                } else {
                    observableField = null;
                }
                updateRegistration(3, observableField);
                if (observableField != null) {
                    image = (BitmapDrawable) observableField.a;
                } else {
                    image = null;
                }
            } else {
                image = null;
            }
            // 117 is 64+32+16+4+1, so enabled is also reread whenever name or busy changes,
            // because the text choice below needs its current value.
            long enabledDirty = dirtyFlags & 117;
            if (enabledDirty != 0) {
                ObservableField observableField2;
                if (tagStatusState != null) {
                    observableField2 = tagStatusState.enabled;
                } else {
                    observableField2 = null;
                }
                updateRegistration(4, observableField2);
                enabled = ViewDataBinding.safeUnbox(observableField2 != null ? (Boolean) observableField2.a : null);
                if (enabledDirty != 0) {
                    // Bit 16384 (enabled) and bit 8192 (not enabled) steer the two reads below, so
                    // only one of name and the status string is computed.
                    if (enabled) {
                        dirtyFlags |= 16384;
                    } else {
                        dirtyFlags |= 8192;
                    }
                }
            } else {
                enabled = false;
            }
        } else {
            image = null;
            busy = null;
            progressVisibility = 0;
            imageVisibility = 0;
            enabled = false;
            isBusy = false;
        }
        String name;
        // name is registered in slot 0 only while enabled is true. For example, a name change (bit
        // 1) matches 117, finds enabled true, sets 16384 and rereads name here.
        if ((dirtyFlags & 16384) != 0) {
            ObservableField observableField3;
            if (tagStatusState != null) {
                observableField3 = tagStatusState.name;
            } else {
                observableField3 = null;
            }
            updateRegistration(0, observableField3);
            if (observableField3 != null) {
                name = (String) observableField3.a;
            } else {
                name = null;
            }
        } else {
            name = null;
        }
        String string;
        // busy is fetched again here because the busy block above runs only under mask 100. For
        // example, after an enabled change alone (bit 16), busy is still null at this point. With
        // busy true the text is state_connected, otherwise state_connecting.
        if ((dirtyFlags & 8192) != 0) {
            if (tagStatusState != null) {
                busy = tagStatusState.busy;
            }
            updateRegistration(2, busy);
            if (busy != null) {
                isBusy = busy.a;
            }
            if ((dirtyFlags & 100) != 0) {
                if (isBusy) {
                    dirtyFlags |= 1280;
                } else {
                    dirtyFlags |= 640;
                }
            }
            if ((dirtyFlags & 8192) != 0) {
                if (isBusy) {
                    dirtyFlags |= 4096;
                } else {
                    dirtyFlags |= 2048;
                }
            }
            Resources resources = this.mboundView2.getResources();
            string = resources.getString(isBusy ? R.string.state_connected : R.string.state_connecting);
        } else {
            string = null;
        }
        // The text is written only under mask 117. When enabled is true, name replaces the status
        // string, so enabled true with a null name gives null text.
        long textDirty = dirtyFlags & 117;
        if (textDirty != 0) {
            if (enabled) {
                string = name;
            }
        } else {
            string = null;
        }
        // The visibilities share mask 100 with the busy read, so they are written exactly when
        // isBusy has just been computed.
        if ((dirtyFlags & 100) != 0) {
            this.progressModel.root.setVisibility(progressVisibility);
            this.mboundView1.setVisibility(imageVisibility);
        }
        // The tint is a fixed color, so it is applied only on a full pass (bit 64).
        if ((dirtyFlags & 64) != 0) {
            this.progressModel.setIndeterminateTint(ColorStateList.valueOf(getColorFromResource(root, R.color.jq_black)));
        }
        if ((dirtyFlags & 104) != 0) {
            this.mboundView0.setBackground(image);
        }
        if (textDirty != 0) {
            BindingAdapters.setText(this.mboundView2, string);
        }
        // let the included layout run its own pending bindings
        this.progressModel.executePendingBindings();
    }

    @Override // unnamed.ViewDataBinding
    public final void setVariable(Object object) {
    }
}
