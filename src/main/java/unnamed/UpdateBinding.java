/*
 * Binds an UpdateViewModel and a click listener onto a title, a subtitle, a progress bar and an
 * action icon, writing only what has changed. The setters and onFieldChange OR bits into one long
 * mask, while the constructor and invalidateAll replace the mask with the full-rebind bit.
 * executeBindings takes the mask and zeroes it in one synchronized block, then re-registers only
 * the observable fields whose bits are set and writes only the matching views. After construction,
 * each access to the mask sits in a block synchronized on this binding.
 */
package unnamed;

import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class UpdateBinding extends BindingBase {

    /**
     * Maps layout ids to slots 5 to 17 of the array that the private constructor reads. Each index
     * must stay paired with the cast the constructor applies to that slot.
     */
    private static final SparseIntArray idToIndex = new SparseIntArray();

    /*
     * Dirty flag bits:
     * 0x01 item.titleText, 0x02 item.subtitleText, 0x04 item.startTrigger (the maximum),
     * 0x08 item.cancelTrigger (the progress),
     * 0x10 item, 0x20 clickHandler, 0x40 full rebind.
     */
    private long dirtyFlags = -1L;

    static {
        idToIndex.put(R.id.update_view_3, 5);
        idToIndex.put(R.id.update_view_2, 6);
        idToIndex.put(R.id.update_coordinator_layout, 7);
        idToIndex.put(R.id.update_app_bar_layout, 8);
        idToIndex.put(R.id.update_collapsing_toolbar_layout, 9);
        idToIndex.put(R.id.update_linear_layout_2, 10);
        idToIndex.put(R.id.update_progress_bar, 11);
        idToIndex.put(R.id.update_app_compat_text_view, 12);
        idToIndex.put(R.id.collapsing_header_relative_layout, 13);
        idToIndex.put(R.id.update_view, 14);
        idToIndex.put(R.id.update_recycler_view, 15);
        idToIndex.put(R.id.update_linear_layout, 16);
        idToIndex.put(R.id.update_card_view, 17);
    }

    public UpdateBinding(View root) {
        // The slot count 18 is the highest index used in the constructor, 17, plus one.
        this(root, mapBindings(root, 18, null, idToIndex));
    }

    private UpdateBinding(View root, Object[] bindings) {
        // The casts follow the superclass constructor's parameter order, not slot order, so slot 8
        // comes first and slot 3 comes last.
        super(root, (AppBarLayout) bindings[8], (AppCompatTextView) bindings[12], (ProgressBar) bindings[11],
                (LinearLayout) bindings[16], (LinearLayout) bindings[10], (ImageView) bindings[1],
                (CoordinatorLayout) bindings[7], (View) bindings[6], (RecyclerView) bindings[15],
                (CardView) bindings[17], (ProgressBar) bindings[2], (FrameLayout) bindings[0],
                (Toolbar) bindings[13], (CollapsingToolbarLayout) bindings[9], (TextView) bindings[4],
                (TextView) bindings[3]);
        // Only the five views that executeBindings writes to have their tags cleared here.
        actionIcon.setTag(null);
        progressBar.setTag(null);
        rootLayout.setTag(null);
        titleText.setTag(null);
        subtitleText.setTag(null);
        setRootTag(root);
        synchronized (this) {
            // Only the full-rebind bit is set, and it sits in every mask tested in executeBindings(). So the
            // first pass writes every bound view.
            dirtyFlags = 64L;
        }
        o();
    }

    @Override
    public final void setClickHandler(View.OnClickListener clickHandler) {
        this.clickHandler = clickHandler;
        synchronized (this) {
            // Bit 0x20 alone matches only the click-listener step in executeBindings(). Title, subtitle and
            // progress are not rewritten.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(63);
        super.o();
    }

    @Override
    public final void setItem(UpdateViewModel item) {
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.o();
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        // The snapshot is taken and the mask zeroed under one lock. A change flagged during the
        // pass then sets fresh bits for the next pass instead of being wiped out.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        UpdateViewModel item = this.item;
        View.OnClickListener clickHandler = this.clickHandler;
        String subtitle;
        String title;
        int progress;
        int maxProgress;
        // 0x5f covers the four field bits, the item bit and the full-rebind bit. With a mask of
        // 0x20 (click handler only), 0x5f & 0x20 is 0, so nothing is read. The default values are
        // never written, because each write below checks its own narrower mask.
        if ((0x5fL & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x51L) != 0L) {
                BindableField titleField;
                if (item != null) {
                    titleField = item.titleText;
                } else {
                    titleField = null;
                }
                // This index must match the case in onFieldChange() that sets this field's bit: 0 for title, 1
                // for subtitle, 2 for maxProgress, 3 for progress.
                updateRegistration(0, titleField);
                if (titleField != null) {
                    title = (String) titleField.a;
                } else {
                    title = null;
                }
            } else {
                title = null;
            }
            if ((dirtyFlags & 0x52L) != 0L) {
                BindableField subtitleField;
                if (item != null) {
                    subtitleField = item.subtitleText;
                } else {
                    subtitleField = null;
                }
                updateRegistration(1, subtitleField);
                if (subtitleField != null) {
                    subtitle = (String) subtitleField.a;
                } else {
                    subtitle = null;
                }
            } else {
                subtitle = null;
            }
            if ((dirtyFlags & 0x54L) != 0L) {
                ObservableInt maxProgressField;
                if (item != null) {
                    maxProgressField = item.startTrigger;
                } else {
                    maxProgressField = null;
                }
                updateRegistration(2, maxProgressField);
                if (maxProgressField != null) {
                    maxProgress = maxProgressField.a;
                } else {
                    maxProgress = 0;
                }
            } else {
                maxProgress = 0;
            }
            if ((dirtyFlags & 0x58L) != 0L) {
                ObservableInt progressField;
                if (item != null) {
                    progressField = item.cancelTrigger;
                } else {
                    progressField = null;
                }
                updateRegistration(3, progressField);
                if (progressField != null) {
                    progress = progressField.a;
                } else {
                    progress = 0;
                }
            } else {
                progress = 0;
            }
        } else {
            maxProgress = 0;
            subtitle = null;
            progress = 0;
            title = null;
        }
        // 0x60 passes for a new click handler or a full rebind, but not for an item or field
        // change.
        if ((dirtyFlags & 0x60L) != 0L) {
            actionIcon.setOnClickListener(clickHandler);
        }
        if ((0x58L & dirtyFlags) != 0L) {
            progressBar.setProgress(progress);
        }
        if ((dirtyFlags & 0x54L) != 0L) {
            progressBar.setMax(maxProgress);
        }
        if ((dirtyFlags & 0x51L) != 0L) {
            BindingAdapters.setText(titleText, title);
        }
        if ((dirtyFlags & 0x52L) != 0L) {
            BindingAdapters.setText(subtitleText, subtitle);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = true;
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
                    }
                } else {
                    // A change with any fieldId other than 0 sets no bit and reports false.
                    changed = false;
                }
                return changed;
            case 1:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            case 2:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            case 3:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 8L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            // Indices with no registration here set no bit.
            default:
                return false;
        }
    }

    @Override
    public final void invalidateAll() {
        // This assigns rather than ORs, so any pending bits are replaced. Nothing is lost, because
        // 0x40 is part of every mask tested in executeBindings.
        synchronized (this) {
            dirtyFlags = 64L;
        }
        o();
    }

    @Override
    public final void setVariable(Object value) {}
}
