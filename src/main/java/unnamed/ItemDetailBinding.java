/*
 * Binds an item detail row. It has a title, a subtitle and a caption that hide when empty, a
 * default or an alternate icon, an action view, and a count icon whose drawable depends on an
 * observed count. Each setter stores its value and sets one dirty bit; setCount also registers its
 * ObservableInt in slot 0, so changes come back through onFieldChange as bit 1. invalidateAll sets
 * bit 512, which every mask in executeBindings includes. executeBindings snapshots and clears the
 * bits under the lock, computes each visibility or drawable only when its input bit or 512 is set,
 * then applies the same masks to the views.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class ItemDetailBinding extends TypeItemLayoutBinding {
    /**
     * Dirty bits: 1 count, 2 countIconVisible, 8 caption, 16 showAlternateIcon, 32 clickListener,
     * 64 subtitle, 128 title, 256 actionVisible, 512 full invalidation.
     */
    private long dirtyFlags;
    public final TextView captionView;
    public final ImageView defaultIconView;
    public final ImageView alternateIconView;
    public final TextView actionView;
    public final ImageView countIconView;
    private final LinearLayout rootLayout;
    private final TextView titleView;
    private final TextView subtitleView;
    protected CharSequence caption;
    protected String title;
    protected Boolean showAlternateIcon;
    protected Boolean actionVisible;
    protected Boolean countIconVisible;
    protected View.OnClickListener clickListener;
    protected String subtitle;
    protected ObservableInt count;

    public ItemDetailBinding(View view) {
        this(view, mapBindings(view, 8, null, null));
    }

    private ItemDetailBinding(View view, Object[] bindings) {
        // 1 matches the single observed slot, 0, which setCount and onFieldChange use.
        super(view, 1);
        this.dirtyFlags = -1;
        this.captionView = (TextView) bindings[6];
        this.captionView.setTag((Object) null);
        this.defaultIconView = (ImageView) bindings[1];
        this.defaultIconView.setTag((Object) null);
        this.alternateIconView = (ImageView) bindings[2];
        this.alternateIconView.setTag((Object) null);
        this.actionView = (TextView) bindings[3];
        this.actionView.setTag((Object) null);
        this.countIconView = (ImageView) bindings[4];
        this.countIconView.setTag((Object) null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.titleView = (TextView) bindings[5];
        this.titleView.setTag((Object) null);
        this.subtitleView = (TextView) bindings[7];
        this.subtitleView.setTag((Object) null);
        setRootTag(view);
        // Replaces the all-bits value set above with 512, so the first pass computes and applies
        // every value.
        invalidateAll();
    }

    public final void setCountIconVisible(Boolean visible) {
        this.countIconVisible = visible;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(49);
        super.o();
    }

    /**
     * Registration happens before the field is stored. A null argument leaves slot 0 registered
     * with null, and the count icon then gets the empty drawable.
     */
    public final void setCount(ObservableInt observableInt) {
        updateRegistration(0, observableInt);
        this.count = observableInt;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(72);
        super.o();
    }

    public final void setTitle(String value) {
        this.title = value;
        synchronized (this) {
            this.dirtyFlags |= 128;
        }
        notifyPropertyChanged(17);
        super.o();
    }

    public final void setCaption(CharSequence value) {
        this.caption = value;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(59);
        super.o();
    }

    public final void setShowAlternateIcon(Boolean value) {
        this.showAlternateIcon = value;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(14);
        super.o();
    }

    public final void setSubtitle(String value) {
        this.subtitle = value;
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        notifyPropertyChanged(69);
        super.o();
    }

    public final void setActionVisible(Boolean visible) {
        this.actionVisible = visible;
        synchronized (this) {
            this.dirtyFlags |= 256;
        }
        notifyPropertyChanged(38);
        super.o();
    }

    public final void setClickListener(View.OnClickListener onClickListener) {
        this.clickListener = onClickListener;
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(63);
        super.o();
    }

    @Override
    protected final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean countIconVisibleValue = this.countIconVisible;
        CharSequence captionValue = this.caption;
        Boolean showAlternateIconValue = this.showAlternateIcon;
        View.OnClickListener onClickListener = this.clickListener;
        String subtitleValue = this.subtitle;
        String titleValue = this.title;
        ObservableInt countValue = this.count;
        Boolean actionVisibleValue = this.actionVisible;
        // 514 is 512 + 2. If safeUnbox yields false, the count icon gets 8 (View.GONE); true gives
        // 0 (View.VISIBLE).
        long countIconFlags = flags & 514;
        int gone = 8;
        int countIconVisibility;
        if (countIconFlags != 0) {
            boolean visible = ViewDataBinding.safeUnbox(countIconVisibleValue);
            if (countIconFlags != 0) {
                if (visible) {
                    flags |= 32768;
                } else {
                    flags |= 16384;
                }
            }
            countIconVisibility = true != visible ? 8 : 0;
        } else {
            countIconVisibility = 0;
        }
        // 520 is 512 + 8. TextUtils.isEmpty is true for null or zero-length text, so an empty
        // caption gets 8 (GONE) and any other caption gets 0.
        long captionFlags = flags & 520;
        int captionVisibility;
        if (captionFlags != 0) {
            boolean empty = TextUtils.isEmpty(captionValue);
            if (captionFlags != 0) {
                if (empty) {
                    flags |= 131072;
                } else {
                    flags |= 65536;
                }
            }
            captionVisibility = true != empty ? 0 : 8;
        } else {
            captionVisibility = 0;
        }
        // 528 is 512 + 16. The two icons always take opposite visibilities: true shows the
        // alternate icon (0) and hides the default (8), and false does the reverse.
        long alternateIconFlags = flags & 528;
        int alternateIconVisibility;
        int defaultIconVisibility;
        if (alternateIconFlags != 0) {
            boolean alternate = ViewDataBinding.safeUnbox(showAlternateIconValue);
            if (alternateIconFlags != 0) {
                if (alternate) {
                    flags |= 8396800;
                } else {
                    flags |= 4198400;
                }
            }
            alternateIconVisibility = true != alternate ? 8 : 0;
            defaultIconVisibility = true != alternate ? 0 : 8;
        } else {
            alternateIconVisibility = 0;
            defaultIconVisibility = 0;
        }
        // 576 is 512 + 64; the subtitle hides when empty, the same way as the caption.
        long subtitleFlags = flags & 576;
        int subtitleVisibility;
        if (subtitleFlags != 0) {
            boolean empty = TextUtils.isEmpty(subtitleValue);
            if (subtitleFlags != 0) {
                if (empty) {
                    flags |= 2097152;
                } else {
                    flags |= 1048576;
                }
            }
            subtitleVisibility = true != empty ? 0 : 8;
        } else {
            subtitleVisibility = 0;
        }
        // 513 is 512 + 1. A count of 3 picks ic_count_active, while a null count, or one of 0 or
        // below, picks ic_count_empty.
        long countFlags = flags & 513;
        Drawable drawable;
        if (countFlags != 0) {
            boolean hasCount = countValue != null && countValue.a > 0;
            if (countFlags != 0) {
                if (hasCount) {
                    flags |= 2048;
                } else {
                    flags |= 1024;
                }
            }
            drawable = hasCount ? getDrawableFromResource(this.countIconView, R.drawable.ic_count_active) : getDrawableFromResource(this.countIconView, R.drawable.ic_count_empty);
        } else {
            drawable = null;
        }
        // 768 is 512 + 256. The action view is visible only when actionVisible unboxes to true;
        // otherwise it takes gone, 8.
        long actionFlags = flags & 768;
        int actionVisibility;
        if (actionFlags != 0) {
            boolean visible = ViewDataBinding.safeUnbox(actionVisibleValue);
            if (actionFlags != 0) {
                if (visible) {
                    flags |= 524288;
                } else {
                    flags |= 262144;
                }
            }
            actionVisibility = true == visible ? 0 : gone;
        } else {
            actionVisibility = 0;
        }
        // Each step below reuses its input's mask, so values left at 0 or null by skipped branches
        // above are never applied.
        if ((flags & 520) != 0) {
            // The caption text is also used as the view's content description, and both are set
            // even when the view is hidden.
            this.captionView.setContentDescription(captionValue);
            TextViewBindingAdapter.h(this.captionView, captionValue);
            this.captionView.setVisibility(captionVisibility);
        }
        if ((flags & 528) != 0) {
            this.defaultIconView.setVisibility(defaultIconVisibility);
            this.alternateIconView.setVisibility(alternateIconVisibility);
        }
        // 544 is 512 + 32: one listener, possibly null, serves all four clickable views.
        if ((flags & 544) != 0) {
            this.defaultIconView.setOnClickListener(onClickListener);
            this.alternateIconView.setOnClickListener(onClickListener);
            this.actionView.setOnClickListener(onClickListener);
            this.countIconView.setOnClickListener(onClickListener);
        }
        if ((flags & 768) != 0) {
            this.actionView.setVisibility(actionVisibility);
        }
        if ((flags & 640) != 0) {
            TextViewBindingAdapter.h(this.titleView, titleValue);
        }
        if ((flags & 576) != 0) {
            TextViewBindingAdapter.h(this.subtitleView, subtitleValue);
            this.subtitleView.setVisibility(subtitleVisibility);
        }
        // 516 is 512 + 4, so a full invalidation reaches this step and passes null to
        // TextBindings.bind for the subtitle view.
        if ((flags & 516) != 0) {
            TextBindings.bind(this.subtitleView, null);
        }
        // The drawable and the visibility below have separate masks, so a count change alone swaps
        // the drawable without altering visibility.
        if ((flags & 513) != 0) {
            this.countIconView.setImageDrawable(drawable);
        }
        if ((flags & 514) != 0) {
            this.countIconView.setVisibility(countIconVisibility);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 512;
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
     * Slot 0 holds the ObservableInt from setCount. A fieldId of 0 there sets bit 1, so the next
     * pass recomputes the count drawable through mask 513.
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
            default:
                return false;
        }
    }

    @Override
    public final void setVariable(Object variable) {
    }
}
