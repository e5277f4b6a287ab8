/*
 * Binds the collapsing header's eleven views from the setter values, using a long dirty mask so
 * that each pass rewrites only the views whose inputs changed. Each setter stores its value, ORs
 * its bit into mDirtyFlags under the instance lock, reports a property id and calls o().
 * executeBindings() takes and clears the mask in one locked step and snapshots every variable. It
 * derives visibilities, margins, colors and the action view's content description for the masked
 * groups, then writes the views in a second series of tests on the same masks. The constructor
 * clears the view tags, sets the root tag and invalidates all, so the first pass binds everything.
 */
package unnamed;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Dirty bits 0 to 11 track the setters, as listed in the flag mapping. Bit 12 (0x1000) means
 * "rebind everything". Every mask in executeBindings() includes 0x1000, so a full rebind rewrites every view.
 */
public final class CollapsingHeaderBindingImpl extends CollapsingHeaderBinding  {

    /**
     * These views are found by id rather than by binding tag, and they fill slots 11 and 12 of the
     * 13-slot array.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 11);
        sViewsWithIds.put(R.id.content_layout, 12);
    }

    /**
     * There are thirteen slots: 0 to 10 are the bound views, and 11 and 12 are the id-mapped
     * layouts from sViewsWithIds.
     */
    public CollapsingHeaderBindingImpl(View root) {
        this(root, mapBindings(root, 13, null, sViewsWithIds));
    }
    private CollapsingHeaderBindingImpl(View root, Object[] bindings) {
        super(root
            , (ImageView) bindings[10]
            , (TextView) bindings[8]
            , (AppBarLayout) bindings[0]
            , (ImageView) bindings[3]
            , (CollapsingToolbarLayout) bindings[1]
            , (TextView) bindings[9]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (ImageView) bindings[6]
            , (TextView) bindings[7]
            , (RelativeLayout) bindings[2]
            );
        LinearLayout contentLayout = (LinearLayout) bindings[12];
        LinearLayout headerLayout = (LinearLayout) bindings[11];
        // Tags are cleared once the views are held in fields, and the root is then retagged by
        // setRootTag(root).
        this.iconView.setTag(null);
        this.titleView.setTag(null);
        this.appBar.setTag(null);
        this.thumbnailView.setTag(null);
        this.collapsingToolbar.setTag(null);
        this.subtitleView.setTag(null);
        this.actionView.setTag(null);
        this.messageView.setTag(null);
        this.overflowIcon.setTag(null);
        this.captionView.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // invalidateAll() replaces all pending bits with 0x1000 alone, which forces the first pass to bind
        // every view.
        invalidateAll();
    }

    /**
     * This assigns rather than ORs, so pending setter bits are dropped. They are redundant,
     * because 0x1000 is in every mask.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        o();
    }

    /**
     * Returns true while any bit, whether from a setter or a full rebind, is waiting for
     * executeBindings() to clear it.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The generic entry ignores its argument, so values reach this binding only through the typed
     * setters.
     */
    @Override
    public final void setVariable(Object variable) {
    }

    @Override
    public final void setShowBadge(Boolean ShowBadge) {
        this.showBadge = ShowBadge;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(76);
        super.o();
    }
    @Override
    public final void setTitle(CharSequence Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        super.o();
    }
    @Override
    public final void setDescription(String Description) {
        this.description = Description;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(23);
        super.o();
    }
    @Override
    public final void setBackgroundColor(Integer BackgroundColor) {
        this.backgroundColor = BackgroundColor;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(34);
        super.o();
    }
    /**
     * message uses bit 0x20. Bit 0x10 belongs to no setter.
     */
    @Override
    public final void setMessage(String Message) {
        this.message = Message;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(22);
        super.o();
    }
    /**
     * One listener drives three views: the thumbnail, the action view and the overflow icon. All
     * three are rewritten together when bit 0x40 is set.
     */
    @Override
    public final void setClickListener(View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(63);
        super.o();
    }
    @Override
    public final void setImageUrl(String ImageUrl) {
        this.imageUrl = ImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(46);
        super.o();
    }
    @Override
    public final void setLabel(String Label) {
        this.label = Label;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(5);
        super.o();
    }
    @Override
    public final void setText(CharSequence Text) {
        this.text = Text;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(69);
        super.o();
    }
    @Override
    public final void setShowAction(Boolean ShowAction) {
        this.showAction = ShowAction;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(11);
        super.o();
    }
    @Override
    public final void setCaption(String Caption) {
        this.caption = Caption;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(17);
        super.o();
    }

    /**
     * No observable fields are registered, so a field-change callback never marks anything dirty.
     */
    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected final void executeBindings() {
        // The mask is copied and zeroed in one locked step. A setter that runs during the pass
        // sets its bit again, which leaves it pending for the next pass instead of being lost.
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean showBadge = this.showBadge;
        CharSequence title = this.title;
        String description = this.description;
        Integer backgroundColor = this.backgroundColor;
        String message = this.message;
        View.OnClickListener clickListener = this.clickListener;
        String imageUrl = this.imageUrl;
        String label = this.label;
        CharSequence text = this.text;
        Boolean showAction = this.showAction;
        String caption = this.caption;
        // A local keeps its default when its group is not dirty. The write steps below are guarded
        // by the same masks, so a default is never written to a view.
        int toolbarColor = 0;
        int overflowIconVisibility = 0;
        int titleVisibility = 0;
        boolean descriptionEmpty = false;
        boolean backgroundColorMissing = false;
        float subtitleMargin = 0.0F;
        int iconVisibility = 0;
        float captionMargin = 0.0F;
        int subtitleVisibility = 0;
        int actionVisibility = 0;
        int rootColor = 0;

        // A true badge makes the overflow icon INVISIBLE, which keeps its space in the layout;
        // false makes it VISIBLE.
        if ((dirtyFlags & 0x1001L) != 0) {
            boolean badgeShown = ViewDataBinding.safeUnbox(showBadge);
            if ((dirtyFlags & 0x1001L) != 0) {
                if(badgeShown) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
            overflowIconVisibility = badgeShown ? View.INVISIBLE : View.VISIBLE;
        }
        // The title is tested with TextUtils.isEmpty, so both null and "" hide it with GONE.
        if ((dirtyFlags & 0x1002L) != 0) {
            boolean titleEmpty = TextUtils.isEmpty(title);
            if ((dirtyFlags & 0x1002L) != 0) {
                if(titleEmpty) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            titleVisibility = titleEmpty ? View.GONE : View.VISIBLE;
        }
        // Only the emptiness is computed here. The replacement text is chosen later, at the
        // description step after the other groups.
        if ((dirtyFlags & 0x1004L) != 0) {
            descriptionEmpty = TextUtils.isEmpty(description);
            if ((dirtyFlags & 0x1004L) != 0) {
                if(descriptionEmpty) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
        }
        // A null color selects the black resource for both the root and the toolbar, as the color
        // step below shows.
        if ((dirtyFlags & 0x1008L) != 0) {
            backgroundColorMissing = backgroundColor == null;
            if ((dirtyFlags & 0x1008L) != 0) {
                if(backgroundColorMissing) {
                        dirtyFlags |= 0x1040000L;
                }
                else {
                        dirtyFlags |= 0x820000L;
                }
            }
        }
        // An empty or null imageUrl hides the icon with GONE. It also switches both the subtitle
        // and caption horizontal margins to the no-image dimension. For example, imageUrl "" gives
        // iconVisibility GONE and the no-image margin for both text views.
        if ((dirtyFlags & 0x1080L) != 0) {
            boolean imageUrlEmpty = TextUtils.isEmpty(imageUrl);
            if ((dirtyFlags & 0x1080L) != 0) {
                if(imageUrlEmpty) {
                        dirtyFlags |= 0x100500000L;
                }
                else {
                        dirtyFlags |= 0x80280000L;
                }
            }
            iconVisibility = imageUrlEmpty ? View.GONE : View.VISIBLE;
            subtitleMargin = imageUrlEmpty ? subtitleView.getResources().getDimension(R.dimen.subtitle_text_no_image_horizontal_margin) : subtitleView.getResources().getDimension(R.dimen.subtitle_text_horizontal_margin);
            captionMargin = imageUrlEmpty ? captionView.getResources().getDimension(R.dimen.subtitle_text_no_image_horizontal_margin) : captionView.getResources().getDimension(R.dimen.subtitle_text_horizontal_margin);
        }
        // Unlike the title, this tests only for null. Text "" still leaves subtitleView VISIBLE,
        // while null hides it with GONE.
        if ((dirtyFlags & 0x1200L) != 0) {
            if ((dirtyFlags & 0x1200L) != 0) {
                if(text == null) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }
            subtitleVisibility = text != null ? View.VISIBLE : View.GONE;
        }
        // A true showAction shows the action view; otherwise it becomes GONE.
        if ((dirtyFlags & 0x1400L) != 0) {
            boolean actionShown = ViewDataBinding.safeUnbox(showAction);
            if ((dirtyFlags & 0x1400L) != 0) {
                if(actionShown) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
            }
            actionVisibility = actionShown ? View.VISIBLE : View.GONE;
        }
        // An empty description is replaced by the expand_more_icon string, so the action view gets
        // a non-empty content description whenever this group runs. For example, null becomes that
        // string, while "Open" stays "Open". When the group is not dirty, description is set to
        // null, but the write step below uses the same mask and so never writes it.
        if ((dirtyFlags & 0x1004L) != 0) {
            if (descriptionEmpty) {
                description = actionView.getResources().getString(R.string.expand_more_icon);
            }
        }
        else {
            description = null;
        }
        if ((dirtyFlags & 0x1008L) != 0) {
            // Both colors come from the same input: rootColor auto-unboxes backgroundColor and
            // toolbarColor calls intValue(). Neither reaches those calls when the value is null.
            rootColor = backgroundColorMissing ? getColorFromResource(this.rootLayout, R.color.black) : backgroundColor;
            toolbarColor = backgroundColorMissing ? getColorFromResource(this.collapsingToolbar, R.color.black) : backgroundColor.intValue();
        }

        // The image loader is called with imageUrl even when it is empty, right after the icon is
        // hidden.
        if ((dirtyFlags & 0x1080L) != 0) {
            this.iconView.setVisibility(iconVisibility);
            GlideImageLoader.loadImage(this.iconView, imageUrl);
            BindingAdapters.setHorizontalMargin(this.subtitleView, subtitleMargin);
            BindingAdapters.setHorizontalMargin(this.captionView, captionMargin);
        }
        if ((dirtyFlags & 0x1002L) != 0) {
            BindingAdapters.setText(this.titleView, title);
            this.titleView.setVisibility(titleVisibility);
        }
        if ((dirtyFlags & 0x1040L) != 0) {
            this.thumbnailView.setOnClickListener(clickListener);
            this.actionView.setOnClickListener(clickListener);
            this.overflowIcon.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x1008L) != 0) {
            this.collapsingToolbar.setBackground(BindingAdapters.colorToDrawable(toolbarColor));
            this.rootLayout.setBackground(BindingAdapters.colorToDrawable(rootColor));
        }
        // Bit 0x10 has no setter, so the movement method is reset only on a full rebind.
        if ((dirtyFlags & 0x1010L) != 0) {
            this.subtitleView.setMovementMethod(null);
        }
        if ((dirtyFlags & 0x1200L) != 0) {
            BindingAdapters.setText(this.subtitleView, text);
            this.subtitleView.setVisibility(subtitleVisibility);
        }
        // The label and the text both target subtitleView. When both are dirty in one pass, the
        // label is applied after the text and visibility.
        if ((dirtyFlags & 0x1100L) != 0) {
            TextBindings.setLabel(this.subtitleView, label);
        }
        if ((dirtyFlags & 0x1004L) != 0) {
            this.actionView.setContentDescription(description);
        }
        if ((dirtyFlags & 0x1400L) != 0) {
            this.actionView.setVisibility(actionVisibility);
        }
        // An empty or null message is written directly with no animation. A non-empty message
        // animates only if the view currently shows no text, so replacing one message with another
        // does not animate.
        if ((dirtyFlags & 0x1020L) != 0) {
            TextView messageView = this.messageView;
            if (TextUtils.isEmpty(message)) {
                messageView.setText(message);
            }
            else {
                // animate the message in when it replaces an empty one
                if (messageView.getText().toString().isEmpty()) {
                    messageView.startAnimation(AnimationUtils.loadAnimation(messageView.getContext(), R.anim.sit_appbar_anim));
                }
                messageView.setText(message);
            }
        }
        if ((dirtyFlags & 0x1001L) != 0) {
            this.overflowIcon.setVisibility(overflowIconVisibility);
        }
        if ((dirtyFlags & 0x1800L) != 0) {
            BindingAdapters.setText(this.captionView, caption);
        }
    }
    /**
     * This starts with all bits set, but the constructor's invalidateAll() replaces the value with
     * 0x1000 before any pass runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showBadge
        flag 1 (0x2L): title
        flag 2 (0x4L): description
        flag 3 (0x8L): backgroundColor
        flag 4 (0x10L): null
        flag 5 (0x20L): message
        flag 6 (0x40L): clickListener
        flag 7 (0x80L): imageUrl
        flag 8 (0x100L): label
        flag 9 (0x200L): text
        flag 10 (0x400L): showAction
        flag 11 (0x800L): caption
        flag 12 (0x1000L): null
    flag mapping end*/
}
