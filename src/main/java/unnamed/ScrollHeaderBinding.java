/*
 * Binds a TextInputState and a click listener to a layout that has one text view and an included
 * scrollable_header layout, whose binding receives the title, the enabled state and the listener.
 * Changes arrive as bits ORed into mDirtyFlags under the monitor: 1, 2 and 8 for the model's
 * title, subtitle and enabled fields (local ids 0, 1 and 3), 4 for the included header (id 2), 16
 * for a new listener, 32 for a new model and 64 for a full rebind. executeBindings() takes and
 * clears the bits at once, updates only the matching targets and always ends by running the
 * header's own pending bindings.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class ScrollHeaderBinding extends ItemBinding {
    /**
     * Sized 4 to match the binding array length passed to mapBindings in the constructor.
     */
    private static final IncludedLayoutsRecord includes = new IncludedLayoutsRecord(4);
    /**
     * Only slot 3 is keyed by id here; the constructor also reads slot 0 as a CoordinatorLayout,
     * slot 1 as a TextView and slot 2 as the included binding.
     */
    private static final SparseIntArray viewIdIndex;
    
    static {
        // the "scrollable_header" layout is included at view index 2
        includes.setIncludes(0, new String[]{
                "scrollable_header"
        }, new int[]{ 2 }, new int[]{
                R.layout.scrollable_header
        });
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(R.id.scroll_header_linear_layout, 3);
    }
    
    /**
     * The constructor narrows this to 64, so the first executeBindings() pass sees only the first-bind bit,
     * which every mask in executeBindings() includes.
     */
    private long mDirtyFlags = -1;

    private final CoordinatorLayout coordinator;
    private final TextView titleText;
    
    public ScrollHeaderBinding(View root) {
        // collects the layout's views into an array by binding index
        this(root, mapBindings(root, 4, includes, viewIdIndex));
    }

    /**
     * Passes slot 3 as the container and slot 2 as the header to ItemBinding, then clears the tags
     * of the root and of titleText.
     */
    private ScrollHeaderBinding(View root, Object[] bindings) {
        super(root, (LinearLayout) bindings[3], (ScrollableHeaderBinding) bindings[2]);
        this.coordinator = (CoordinatorLayout) bindings[0];

        this.coordinator.setTag(null);
        this.titleText = (TextView) bindings[1];

        this.titleText.setTag(null);
        setRootTag(root);

        // Written under the lock because executeBindings() reads and clears the flags under the same monitor.
        synchronized(this) {
            this.mDirtyFlags = 64;
        }

        // Invalidates the included header alongside setting bit 64, the same pair of steps
        // invalidateAll() takes.
        this.header.invalidateAll();

        this.o();
    }
    
    @Override
    public final boolean hasPendingBindings() {
        // Reports pending when this binding has any bit set; otherwise it defers to the included
        // header, so pending work there keeps this binding pending too.
        synchronized(this) {
            if(this.mDirtyFlags != 0) {
                return true;
            }
        }

        return this.header.hasPendingBindings();
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 64 drops any earlier bits, which is enough because 64 is in every mask of
            // executeBindings().
            this.mDirtyFlags = 64;
        }
        this.header.invalidateAll();
        this.o();
    }

    @Override
    public final void setVariable(Object lifecycleOwner) {
    }
    
    /**
     * Status 0 ORs the id's bit (id 0 to 1, id 1 to 2, id 2 to 4, id 3 to 8) and returns true; any
     * other status, or an id above 3, returns false with the flags unchanged.
     */
    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int status) {
        switch (localFieldId) {
            case 0:
                final ObservableField title = (ObservableField) object;
                if (status == 0) {
                    synchronized(this) {
                        this.mDirtyFlags |= 1;
                    }

                    return true;
                } else {
                    return false;
                }
            case 1:
                final ObservableField subtitle = (ObservableField) object;
                if (status == 0) {
                    synchronized(this) {
                        this.mDirtyFlags |= 2;
                    }

                    return true;
                } else {
                    return false;
                }
            case 2:
                final ScrollableHeaderBinding data = (ScrollableHeaderBinding) object;
                if (status == 0) {
                    synchronized(this) {
                        this.mDirtyFlags |= 4;
                    }

                    return true;
                } else {
                    return false;
                }
            case 3:
                final ObservableBoolean enabled = (ObservableBoolean) object;
                if (status == 0) {
                    synchronized(this) {
                        this.mDirtyFlags |= 8;
                    }

                    return true;
                } else {
                    return false;
                }
            default:
                return false;
        }

    }
    
    @Override
    public final void setClickListener(View.OnClickListener clickListener) {
        // Bit 16 is only in mask 80, so a new listener is handed to the header without re-reading
        // any model field.
        super.mClickListener = clickListener;
        synchronized(this) {
            this.mDirtyFlags |= 16;
        }

        this.notifyPropertyChanged(63);
        super.o();
    }

    @Override
    public final void setViewModel(TextInputState viewModel) {
        // Bit 32 lies in masks 107, 97, 98 and 104 but not 80, so a new model re-reads and
        // re-registers title, subtitle and enabled under ids 0, 1 and 3, while the header's
        // listener is left alone.
        super.mViewModel = viewModel;
        synchronized(this) {
            this.mDirtyFlags |= 32;
        }

        this.notifyPropertyChanged(2);
        super.o();
    }
    
    @Override
    protected final void executeBindings() {
        long dirty;
        synchronized(this) {
            dirty = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        View.OnClickListener clickListener = mClickListener;
        TextInputState model = mViewModel;
        String subtitle;
        int titleIndex;
        int subtitleIndex;
        String title;
        boolean enabled;
        // Mask 107 covers bits 1, 2, 8, 32 and 64; a change reported by the header (bit 4) or a
        // listener-only change (bit 16) skips every model read.
        if ((107 & dirty) != 0) {
            long titleDirty = dirty & 97;
            if (titleDirty != 0) {
                ObservableField<String> titleField;
                if (model != null) {
                    titleField = model.title;
                } else {
                    titleField = null;
                }

                this.updateRegistration(0, titleField);
                if (titleField != null) {
                    title = (String) titleField.a;
                } else {
                    title = null;
                }

                // titleIndex is 1 when the title came out null, whether from a null model, a null
                // field or a null value, and is used below to swap in an empty string.
                titleIndex = title == null ? 1 : 0;
                if (titleDirty != 0) {
                    if (titleIndex != 0) {
                        dirty = dirty | 1024;
                    } else {
                        dirty = dirty | 512;
                    }
                }
            } else {
                title = null;
                titleIndex = 0;
            }

            long subtitleDirty = dirty & 98;
            if (subtitleDirty != 0) {
                ObservableField<String> subtitleField;
                if (model != null) {
                    subtitleField = model.subtitle;
                } else {
                    subtitleField = null;
                }

                this.updateRegistration(1, subtitleField);
                if (subtitleField != null) {
                    subtitle = (String) subtitleField.a;
                } else {
                    subtitle = null;
                }

                // The same null check as for the title, applied to the subtitle.
                subtitleIndex = subtitle == null ? 1 : 0;
                if (subtitleDirty != 0) {
                    if (subtitleIndex != 0) {
                        dirty = dirty | 256;
                    } else {
                        dirty = dirty | 128;
                    }
                }
            } else {
                subtitle = null;
                subtitleIndex = 0;
            }

            // enabled defaults to false when the model or its field is missing, so a null model
            // passes false to header.setEnabled.
            if ((dirty & 104) != 0) {
                ObservableBoolean enabledField;
                if (model != null) {
                    enabledField = model.enabled;
                } else {
                    enabledField = null;
                }

                this.updateRegistration(3, enabledField);
                if (enabledField != null) {
                    enabled = enabledField.a;
                } else {
                    enabled = false;
                }
            } else {
                enabled = false;
            }
        } else {
            subtitle = null;
            titleIndex = 0;
            subtitleIndex = 0;
            title = null;
            enabled = false;
        }

        // Example: a model whose subtitle is null gives subtitleIndex 1, so titleText receives ""
        // instead of null; when bits 2, 32 and 64 are all clear, subtitle is nulled here but the
        // write below is skipped.
        long subtitleDirtyFlags = 98 & dirty;
        if (subtitleDirtyFlags != 0) {
            if (subtitleIndex == 1) {
                subtitle = "";
            }
        } else {
            subtitle = null;
        }

        long titleDirtyFlags = dirty & 97;
        if (titleDirtyFlags != 0) {
            if (titleIndex == 1) {
                title = "";
            }
        } else {
            title = null;
        }

        if (subtitleDirtyFlags != 0) {
            // model.subtitle is what fills titleText, while model.title goes to the header
            // instead.
            BindingAdapters.setText(this.titleText, subtitle);
        }

        if ((80 & dirty) != 0) {
            this.header.setClickListener(clickListener);
        }

        if ((dirty & 104) != 0) {
            this.header.setEnabled(enabled);
        }

        if (titleDirtyFlags != 0) {
            this.header.setTitle(title);
        }

        // runs the pending bindings of the included header
        this.header.executePendingBindings();
    }
}
