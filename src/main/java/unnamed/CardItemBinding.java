/*
 * Binds a card row to an ItemViewModel2: title and detail text, a loaded image, and an icon that
 * is built from a URL or a resource id and also shows the selection state. setViewModel and
 * setVariable store the model and set bit 64. invalidateAll sets bit 128, and onFieldChange sets
 * bits 1 to 32 when one of six observed model fields changes. executeBindings snapshots and clears
 * the bits under the lock, then re-reads and re-registers only the fields whose own bit, 64 or 128
 * is set, and updates only the matching views. Tapping the card posts an ItemSelectedNavigation
 * for the model's item to its itemEvents.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class CardItemBinding extends ViewDataBinding implements ViewClickCallback {
    /**
     * Dirty bits: 1 icon, 2 assignedLabel, 4 name, 8 abilityIcon, 16 selection, 32 abilityName, 64
     * new view model, 128 full invalidation.
     */
    private long dirtyFlags;

    public final RelativeLayout cardLayout;
    public final ImageView imageView;
    public final ImageView iconView;

    public final TextView detailTextView;
    public final TextView titleTextView;
    protected ItemViewModel2 viewModel;
    private final View.OnClickListener clickListener;

    public CardItemBinding(View view) {
        this(view, mapBindings(view, 5, null, null));
    }

    private CardItemBinding(View view, Object[] bindings) {
        // The 6 passed up matches observable slots 0 to 5, which updateRegistration and
        // onFieldChange use.
        super(view, 6);
        // All bits are set while the views are wired; the block below narrows this to 128, the
        // full-invalidation bit.
        this.dirtyFlags = -1;
        this.cardLayout = (RelativeLayout) bindings[0];
        this.cardLayout.setTag(null);
        this.imageView = (ImageView) bindings[2];
        this.imageView.setTag(null);
        this.iconView = (ImageView) bindings[1];
        this.iconView.setTag(null);
        this.detailTextView = (TextView) bindings[4];
        this.detailTextView.setTag(null);
        this.titleTextView = (TextView) bindings[3];
        this.titleTextView.setTag(null);
        setRootTag(view);
        // Built with this binding as the callback and 1 as the source id; onViewClicked does not
        // read that id. It is attached to the card only on a pass where bit 128 is set.
        this.clickListener = new ViewClickListener(this, 1);
        synchronized (this) {
            this.dirtyFlags = 128;
        }
        o();
    }

    /**
     * Setting a model, including null, marks bit 64. Every field mask in executeBindings includes
     * 64, so all six fields are re-read and re-registered on the next pass.
     */
    public final void setViewModel(ItemViewModel2 itemViewModel) {
        this.viewModel = itemViewModel;
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        notifyPropertyChanged(36);
        super.o();
    }

    @Override
    protected final void executeBindings() {
        long flags;
        String iconUrl;
        int iconResource;
        String imageUrl;
        String detail;
        String title;
        boolean selected;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The model is read once here. With a null model, every slot is registered with null and
        // every value stays at its default.
        ItemViewModel2 itemViewModel = this.viewModel;
        // 255 covers all eight dirty bits. Each update step further down tests a subset of these
        // bits, so with no bit set nothing is read and no view is touched.
        if ((255 & flags) != 0) {
            // Mask 195 is 128 + 64 + 2 + 1. The icon depends on both the URL field and the
            // resource-id field, so a change to either re-reads both.
            if ((195 & flags) != 0) {
                ObservableField iconUrlField;
                ObservableInt iconResourceField;
                if (itemViewModel != null) {
                    iconUrlField = itemViewModel.icon;
                    iconResourceField = itemViewModel.assignedLabel;
                } else {
                    iconUrlField = null;
                    iconResourceField = null;
                }
                // Slots 0 and 1 tie these fields to onFieldChange cases 0 and 1, which set bits 1
                // and 2. When there is no model, null goes into the same slots.
                updateRegistration(0, iconUrlField);
                updateRegistration(1, iconResourceField);
                if (iconUrlField != null) {
                    iconUrl = (String) iconUrlField.a;
                } else {
                    iconUrl = null;
                }
                if (iconResourceField != null) {
                    iconResource = iconResourceField.a;
                } else {
                    iconResource = 0;
                }
            } else {
                iconUrl = null;
                iconResource = 0;
            }
            // Mask 196 is 128 + 64 + 4, the name field's bit, and feeds the title view.
            if ((flags & 196) != 0) {
                ObservableField titleField;
                if (itemViewModel != null) {
                    titleField = itemViewModel.name;
                } else {
                    titleField = null;
                }
                updateRegistration(2, titleField);
                if (titleField != null) {
                    title = (String) titleField.a;
                } else {
                    title = null;
                }
            } else {
                title = null;
            }
            // Mask 200 is 128 + 64 + 8. abilityIcon feeds the large image view, not the icon.
            if ((flags & 200) != 0) {
                ObservableField imageUrlField;
                if (itemViewModel != null) {
                    imageUrlField = itemViewModel.abilityIcon;
                } else {
                    imageUrlField = null;
                }
                updateRegistration(3, imageUrlField);
                if (imageUrlField != null) {
                    imageUrl = (String) imageUrlField.a;
                } else {
                    imageUrl = null;
                }
            } else {
                imageUrl = null;
            }
            // Mask 208 is 128 + 64 + 16. Example: a selection change sets only bit 16 (16 & 208 =
            // 16). Then this is the only block above that runs, and setSelected is the only update
            // step below that runs, so the defaults given to the other values are never used.
            if ((flags & 208) != 0) {
                ObservableBoolean selectedField;
                if (itemViewModel != null) {
                    selectedField = itemViewModel.selection;
                } else {
                    selectedField = null;
                }
                updateRegistration(4, selectedField);
                if (selectedField != null) {
                    selected = selectedField.a;
                } else {
                    selected = false;
                }
            } else {
                selected = false;
            }
            // Mask 224 is 128 + 64 + 32, the detail text's bit.
            if ((flags & 224) != 0) {
                ObservableField detailField;
                if (itemViewModel != null) {
                    detailField = itemViewModel.abilityName;
                } else {
                    detailField = null;
                }
                updateRegistration(5, detailField);
                if (detailField != null) {
                    detail = (String) detailField.a;
                } else {
                    detail = null;
                }
            } else {
                detail = null;
            }
        } else {
            // These defaults are never applied, because every update step below tests a subset of
            // 255.
            title = null;
            iconUrl = null;
            iconResource = 0;
            selected = false;
            imageUrl = null;
            detail = null;
        }
        // Only full invalidation wires the click listener; setting a new model does not re-attach
        // it.
        if ((flags & 128) != 0) {
            this.cardLayout.setOnClickListener(this.clickListener);
        }
        if ((flags & 200) != 0) {
            // ImageLoader.load receives null when there is no model or the field is null.
            ImageLoader.load(this.imageView, imageUrl);
        }
        if ((flags & 208) != 0) {
            this.iconView.setSelected(selected);
        }
        if ((flags & 195) != 0) {
            ImageView icon = this.iconView;
            Context context = icon.getContext();
            // When JacquardUtils.isValidUrl accepts the URL, the image is loaded through Glide and
            // the resource id is ignored. Otherwise a resource id of 0 or below is skipped, and
            // the icon keeps the image it already shows.
            if (JacquardUtils.isValidUrl(iconUrl)) {
                ImageLoader.with(context).as(android.graphics.drawable.Drawable.class).load(iconUrl)
                        .placeholder(context.getDrawable(R.color.card_icon_placeholder))
                        .error(context.getDrawable(R.color.card_icon_placeholder))
                        .dontAnimate().into(icon);
            } else if (iconResource > 0) {
                icon.setImageDrawable(context.getDrawable(iconResource));
            }
        }
        // Detail and title receive null when the model or its field is missing, each under its own
        // mask.
        if ((flags & 224) != 0) {
            TextViewBindingAdapter.h(this.detailTextView, detail);
        }
        if ((flags & 196) != 0) {
            TextViewBindingAdapter.h(this.titleTextView, title);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 128;
        }
        o();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Each slot from updateRegistration maps to one dirty bit, slot n to 1 << n; for example slot
     * 3 (abilityIcon) maps to 8. Only fieldId 0 counts, and unknown slots or ids return false
     * without touching the flags.
     */
    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1;
                    }
                    return true;
                }
                return false;
            case 1:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2;
                    }
                    return true;
                }
                return false;
            case 2:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4;
                    }
                    return true;
                }
                return false;
            case 3:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 8;
                    }
                    return true;
                }
                return false;
            case 4:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 16;
                    }
                    return true;
                }
                return false;
            case 5:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 32;
                    }
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    /**
     * The cast throws ClassCastException for any argument that is neither an ItemViewModel2 nor
     * null.
     */
    @Override
    public final void setVariable(Object variable) {
        setViewModel((ItemViewModel2) variable);
    }

    /**
     * With no model, a click does nothing. With a model, its item is wrapped in an
     * ItemSelectedNavigation and posted to itemEvents. A null item reaches throw null, which
     * raises a NullPointerException.
     */
    @Override
    public final void onViewClicked(int sourceId, View view) {
        ItemViewModel2 itemViewModel = this.viewModel;
        if (itemViewModel != null) {
            Observable2<ItemEvent> events = itemViewModel.itemEvents;
            GestureOption gestureOption = itemViewModel.item;
            if (gestureOption != null) {
                events.post(new ItemSelectedNavigation(gestureOption));
                return;
            }
            throw null;
        }
    }
}
