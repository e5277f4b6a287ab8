/*
 * Binds a CoverTutorialPresenter to a video screen: its selectedInferenceId text goes to two text
 * views, its isLoading flag switches between the overlay and the controls, and taps on the button
 * and the icon send ScreenNavigationBack to the presenter's tutorialRelay. Changes are ORed into
 * dirtyFlags under the monitor, with bits 1 and 2 for the two observable fields (local ids 0 and
 * 1), 4 for a new presenter and 8 for a full rebind. executeBindings() copies and clears the bits
 * in one locked step and updates only the views whose mask, 13 for the text and 14 for visibility,
 * overlaps them.
 */
package unnamed;

import android.support.v7.widget.AppCompatButton;
import android.util.SparseIntArray;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.jacquard.app.ui.view.customviews.JQFrameLayout;

public final class VideoPlayerBinding extends ActionButtonsBinding implements ViewClickCallback {
    private final LinearLayout rootLayout;

    private final TextView titleText;

    /**
     * Slots 7 to 10 are keyed by id; the constructor also reads slots 0 to 6, and the base class
     * receives slots 6, 4, 1 and 5 as icon, button, overlay and controls.
     */
    private static final SparseIntArray viewIdIndex = new SparseIntArray();

    static {
        // Views found by id fill indices 7 to 10. The array size 11 passed to mapBindings must stay one past
        // the highest index.
        viewIdIndex.put(R.id.texture_view_2, 7);
        viewIdIndex.put(R.id.player_container, 8);
        viewIdIndex.put(R.id.video_frame, 9);
        viewIdIndex.put(R.id.frame_layout, 10);
    }

    /**
     * The constructor narrows this to 8. Every mask in executeBindings() includes that bit, so the first pass
     * writes all views and attaches the listeners.
     */
    private long dirtyFlags = -1;
    /**
     * Both listeners are final and built once in the constructor, so executeBindings() attaches
     * them only on a full rebind (bit 8).
     */
    private final View.OnClickListener primaryListener;
    private final View.OnClickListener secondaryListener;

    private final TextView subtitleText;

    public VideoPlayerBinding(View root) {
        // collects the layout's views into an array by binding index
        this(root, mapBindings(root, 11, null, viewIdIndex));
    }

    /**
     * Clears the tags of the root LinearLayout and of the six views executeBindings() writes, then
     * builds both listeners before setting bit 8.
     */
    private VideoPlayerBinding(View root, Object[] bindings) {
        super(root, (ImageView) bindings[6], (AppCompatButton) bindings[4], (RelativeLayout) bindings[1], (LinearLayout) bindings[5]);
        ImageView iconView = (ImageView) bindings[6];
        FrameLayout progressLayout = (FrameLayout) bindings[10];
        AppCompatButton buttonView = (AppCompatButton) bindings[4];
        LinearLayout playerContainer = (LinearLayout) bindings[8];
        JQFrameLayout videoFrame = (JQFrameLayout) bindings[9];
        RelativeLayout overlayLayout = (RelativeLayout) bindings[1];
        LinearLayout controlsLayout = (LinearLayout) bindings[5];
        TextureView textureView = (TextureView) bindings[7];
        this.icon.setTag(null);
        this.button.setTag(null);

        LinearLayout layout = (LinearLayout) bindings[0];
        this.rootLayout = layout;

        this.rootLayout.setTag(null);

        TextView textView = (TextView) bindings[2];
        this.titleText = textView;

        this.titleText.setTag(null);

        textView = (TextView) bindings[3];
        this.subtitleText = textView;

        this.subtitleText.setTag(null);
        this.overlay.setTag(null);
        this.controls.setTag(null);
        setRootTag(root);
        // Ids 1 and 2 are the cases onViewClicked switches on; primaryListener is attached to
        // button and secondaryListener to icon.
        this.primaryListener = new ViewClickListener(this, 1);
        this.secondaryListener = new ViewClickListener(this, 2);
        synchronized(this) {
            this.dirtyFlags = 8;
        }

        this.o();
    }

    /**
     * Both ids send the same ScreenNavigationBack.INSTANCE and read viewModel at tap time. With no
     * presenter nothing is sent: case 1 then falls into case 2, which finds the same null. Any
     * other id does nothing.
     */
    @Override
    public final void onViewClicked(int id, View view) {
        switch(id) {
            case 1: {
                CoverTutorialPresenter presenter = this.viewModel;
                if(presenter != null) {
                    presenter.tutorialRelay.accept(ScreenNavigationBack.INSTANCE);
                    return;
                }
            }

            case 2: {
                CoverTutorialPresenter presenter2 = this.viewModel;
                if(presenter2 != null) {
                    presenter2.tutorialRelay.accept(ScreenNavigationBack.INSTANCE);
                }
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        // Assigns 8 rather than ORing: 8 is in every mask of executeBindings() (13, 14 and the
        // listener check), so no earlier bit is lost.
        synchronized (this) {
            this.dirtyFlags = 8;
        }
        this.o();
    }

    @Override
    public final void setVariable(Object lifecycleOwner) {
    }

    /**
     * Status 0 ORs bit 1 for id 0 (selectedInferenceId) or bit 2 for id 1 (isLoading) and returns
     * true; another status, or an unknown id, returns false without touching the flags.
     */
    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int status) {
        boolean status2 = true;
        switch(localFieldId) {
            case 0: {
                final ObservableString inferenceId = (ObservableString) object;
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
                final ObservableFlag loading = (ObservableFlag) object;
                if(status == 0) {
                    synchronized(this) {
                        this.dirtyFlags |= 2;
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
    public final void setViewModel(CoverTutorialPresenter viewModel) {
        // Bit 4 is in masks 13 and 14 but not in the listener check, so a new presenter re-reads
        // and re-registers both fields while the listeners stay attached.
        super.viewModel = viewModel;
        synchronized(this) {
            this.dirtyFlags |= 4;
        }

        this.notifyPropertyChanged(2);
        super.o();
    }

    @Override
    protected final void executeBindings() {
        long dirty;
        int controlsVisibility;
        synchronized(this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        String inferenceText = null;
        CoverTutorialPresenter presenter = super.viewModel;
        int overlayVisibility = 0;
        // Mask 13 is bits 1, 4 and 8; with no presenter or no field, inferenceText stays null and
        // null is passed to both text setters.
        if((dirty & 13) != 0) {
            ObservableString<String> inferenceField = null;
            if(presenter != null) {
                inferenceField = presenter.selectedInferenceId;
            }

            this.updateRegistration(0, inferenceField);
            if(inferenceField != null) {
                inferenceText = (String) inferenceField.a;
            }
        }

        // Mask 14 is bits 2, 4 and 8. Example: isLoading turns true, onFieldChange sets bit 2, and
        // this block gives overlay 8 (View.GONE) and controls 0 (View.VISIBLE); a missing
        // presenter or field reads as not loading.
        if((dirty & 14) != 0) {
            ObservableFlag loadingField = null;
            if(presenter != null) {
                loadingField = presenter.isLoading;
            }

            this.updateRegistration(1, loadingField);
            boolean loading = false;
            if(loadingField != null) {
                loading = loadingField.a;
            }

            if((dirty & 14) != 0) {
                if(loading) {
                    dirty |= 160;
                }
                else {
                    dirty |= 80;
                }
            }

            // the overlay shows while idle, the controls while loading
            overlayVisibility = true != loading ? 0 : 8;
            controlsVisibility = true != loading ? 8 : 0;
        }
        else {
            // This value is never shown, because the visibility writes below run under the same
            // mask 14 that sets the real values.
            controlsVisibility = 0;
        }

        if((dirty & 8) != 0) {
            this.icon.setOnClickListener(this.secondaryListener);
            this.button.setOnClickListener(this.primaryListener);
        }

        if((dirty & 13) != 0) {
            // The same selectedInferenceId text goes to both views: titleText through
            // setDescriptionText and subtitleText through setTitleText.
            CoverTutorialPresenter.setDescriptionText(this.titleText, inferenceText);
            CoverTutorialPresenter.setTitleText(this.subtitleText, inferenceText);
        }

        if((dirty & 14) != 0) {
            this.overlay.setVisibility(overlayVisibility);
            this.controls.setVisibility(controlsVisibility);
        }
    }
}
