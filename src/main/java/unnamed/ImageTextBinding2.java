/*
 * Binds a row of views to a SongListModel. setViewModel stores the model and flags a rebind.
 * executeBindings then reads the artwork, titleText and subtitleText observables, registers each
 * under its own slot and writes the values into the views. onFieldChange marks only the bit of the
 * observable that changed, so the next pass skips the others. Two click listeners send image and
 * container taps to onViewClicked, which emits navigation events on the model's event stream.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

public final class ImageTextBinding2 extends ImageTextBaseBinding implements ViewClickCallback {

    /**
     * Only the settings image is listed, as slot 5 of the six-slot array that the constructor
     * unpacks.
     */
    private static final SparseIntArray viewIdMap;
    /**
     * Bits 0x1, 0x2 and 0x4 follow registration slots 0 to 2 (artwork, titleText, subtitleText).
     * 0x8 marks a new model and 0x10 the first pass. The constructor replaces the -1 start value
     * with 0x10.
     */
    private long dirtyFlags = -1L;
    private final LinearLayout rootLayout;
    private final View.OnClickListener primaryClickListener;
    private final View.OnClickListener secondaryClickListener;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.settings_image, 5);
    }

    public ImageTextBinding2(final View view) {
        this(view, mapBindings(view, 6, null, viewIdMap));
    }

    // Takes the views that mapBindings found under the root view.
    private ImageTextBinding2(final View view, final Object[] os) {
        super(view, (FrameLayout) os[4], (AppCompatTextView) os[3], (AppCompatImageView) os[1], (AppCompatTextView) os[2]);
        final ImageView settingsImage = (ImageView) os[5];
        final FrameLayout container = this.container;
        container.setTag(null);
        (this.rootLayout = (LinearLayout) os[0]).setTag(null);
        this.title.setTag(null);
        this.image.setTag(null);
        this.subtitle.setTag(null);
        this.bindRootView(view);
        // Ids 1 and 2 are the cases of onViewClicked. executeBindings gives the first listener to
        // the image and the second to the container.
        this.primaryClickListener = new ViewClickListener(this, 1);
        this.secondaryClickListener = new ViewClickListener(this, 2);
        synchronized(this) {
            // 0x10 lies inside every mask in executeBindings, so the first pass reads all three
            // fields and also attaches the click listeners. The fields read as null while no model
            // is set.
            this.dirtyFlags = 16L;
        }
        this.finishBinding();
    }

    /**
     * Without a model, a tap does nothing. With a model whose currentSong is null, throw null
     * raises a NullPointerException.
     */
    @Override
    public final void onViewClicked(final int n, final View view) {
        switch (n) {
            case 1: {
                final SongListModel viewModel = this.viewModel;
                if (viewModel != null) {
                    final Observable2<SongEvent> events = viewModel.events;
                    final WhatsPlayingEntry currentSong = viewModel.currentSong;
                    if (currentSong == null) {
                        throw null;
                    }
                    events.emit(new NavigationOpenDetailsMusic(currentSong));
                    return;
                }
                break;
            }
            case 2: {
                final SongListModel viewModel = this.viewModel;
                if (viewModel != null) {
                    final Observable2<SongEvent> events2 = viewModel.events;
                    final WhatsPlayingEntry currentSong2 = viewModel.currentSong;
                    if (currentSong2 == null) {
                        throw null;
                    }
                    events2.emit(new NavigationMusicMoreOptionClick(currentSong2));
                    return;
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public final void setViewModel(final SongListModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x8 falls inside all three field masks, so the next pass re-reads and re-registers
            // every field of the new model but leaves the listeners alone.
            this.dirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(36);
        super.finishBinding();
    }

    @Override
    protected final void executeBindings() {
        final long dirtyFlags;
        synchronized(this) {
            // Copying and clearing in one locked step means that a change reported during the pass
            // sets a fresh bit for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final SongListModel viewModel = this.viewModel;
        String s2 = null;
        Drawable drawable;
        String text;
        // 0x1F covers bits 0 to 4. With none of them set, nothing is read and the values stay
        // null.
        if ((dirtyFlags & 0x1FL) != 0x0L) {
            // Example: an artwork change sets 0x1. 0x1 & 0x19 is nonzero while 0x1 & 0x1A and 0x1
            // & 0x1C are zero, so only the artwork is re-read and only the image background is
            // set.
            if ((dirtyFlags & 0x19L) != 0x0L) {
                ObservableField artwork;
                if (viewModel != null) {
                    artwork = viewModel.artwork;
                } else {
                    artwork = null;
                }
                // Slot 0 here must match case 0 of onFieldChange. With no model, the slot is given
                // null.
                this.updateRegistration(0, artwork);
                if (artwork != null) {
                    drawable = (Drawable) artwork.value;
                } else {
                    drawable = null;
                }
            } else {
                drawable = null;
            }
            if ((dirtyFlags & 0x1AL) != 0x0L) {
                ObservableField titleText;
                if (viewModel != null) {
                    titleText = viewModel.titleText;
                } else {
                    titleText = null;
                }
                this.updateRegistration(1, titleText);
                if (titleText != null) {
                    text = (String) titleText.value;
                } else {
                    text = null;
                }
            } else {
                text = null;
            }
            if ((dirtyFlags & 0x1CL) != 0x0L) {
                ObservableField subtitleText;
                if (viewModel != null) {
                    subtitleText = viewModel.subtitleText;
                } else {
                    subtitleText = null;
                }
                this.updateRegistration(2, subtitleText);
                if (subtitleText != null) {
                    s2 = (String) subtitleText.value;
                }
            }
        } else {
            drawable = null;
            text = null;
        }
        // Runs once, since only the constructor raises 0x10.
        if ((dirtyFlags & 0x10L) != 0x0L) {
            this.container.setOnClickListener(this.secondaryClickListener);
            this.image.setOnClickListener(this.primaryClickListener);
        }
        if ((dirtyFlags & 0x1CL) != 0x0L) {
            BindingAdapters.setText(this.title, s2);
        }
        if ((dirtyFlags & 0x19L) != 0x0L) {
            this.image.setBackground(drawable);
        }
        if ((dirtyFlags & 0x1AL) != 0x0L) {
            BindingAdapters.setText(this.subtitle, text);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected final boolean onFieldChange(final int n, final Object o, final int n2) {
        // n is the registration slot and n2 the field id. Only id 0 sets the slot's bit and
        // returns true; other ids and unknown slots return false and leave the flags untouched.
        boolean b = true;
        switch (n) {
            default: {
                return false;
            }
            case 2: {
                final ObservableField observableField = (ObservableField)o;
                if (n2 == 0) {
                    synchronized(this) {
                        this.dirtyFlags |= 0x4L;
                        return b;
                    }
                }
                b = false;
                return b;
            }
            case 1: {
                final ObservableField observableField2 = (ObservableField)o;
                if (n2 == 0) {
                    synchronized(this) {
                        this.dirtyFlags |= 0x2L;
                        return b;
                    }
                }
                b = false;
                return b;
            }
            case 0: {
                final ObservableField observableField3 = (ObservableField)o;
                if (n2 == 0) {
                    synchronized(this) {
                        this.dirtyFlags |= 0x1L;
                        return b;
                    }
                }
                b = false;
                return b;
            }
        }
    }

    @Override
    public final void setVariable(final Object o) {
        // Null is stored as no model; an object of another type throws ClassCastException.
        this.setViewModel((SongListModel)o);
    }

    @Override
    public final void requestRebind() {
        throw null;
    }
}
