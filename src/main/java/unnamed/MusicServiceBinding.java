/*
 * Binds a settings form for choosing a music player: five radio buttons, an edit text, an action
 * button and a layout whose visibility follows the view model's assigned flag. Each clickable view
 * gets a ViewClickListener carrying its own id, and onViewClicked turns that id into a write on
 * the view model's tracker or an assistant launch. executeBindings reads the tracker state back
 * into the radios' checked states, so each radio reflects what its own click writes. Changes to
 * the assigned flag return through onFieldChange as dirty bit 1.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

// Class for ViewBinding, which defines references to views that have ID's
// so that they can be easily addressed
public final class MusicServiceBinding extends RadioFormBinding implements ViewClickCallback {

    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.assign_music_service_title, 9);
        sViewsWithIds.put(R.id.assign_music_service_description, 10);
        sViewsWithIds.put(R.id.assign_onyx_title, 11);
        sViewsWithIds.put(R.id.assign_onyx_description, 12);
    }
    private final RelativeLayout mboundView0;       // the wrapper that contains all fields
    private final View.OnClickListener mCallback9;
    private final View.OnClickListener mCallback7;
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback11;
    private final View.OnClickListener mCallback8;
    private final View.OnClickListener mCallback6;
    /**
     * Bits: 1 assigned flag, 2 editor action listener, 4 view model, 8 full rebind.
     */
    private long mDirtyFlags = -1L;

    public MusicServiceBinding(View root) {
        // Thirteen slots: 0 the root, 1 to 8 the views passed to the base constructor, 9 to 12
        // from sViewsWithIds.
        this(root, mapBindings(root, 13, null, sViewsWithIds));
    }

    private MusicServiceBinding(View root, Object[] bindings) {
        super(root, (ImageButton)bindings[8], (EditText)bindings[7], (RadioButton)bindings[3], (RadioButton)bindings[4], (RadioButton)bindings[5], (RadioButton)bindings[2], (RadioButton)bindings[1], (RelativeLayout)bindings[6]);
        RadioGroup musicServiceTitle = (RadioGroup)bindings[9];
        RadioGroup onyxTitle = (RadioGroup)bindings[11];
        TextView musicServiceDescription = (TextView)bindings[10];
        TextView onyxDescription = (TextView)bindings[12];
        this.button.setTag((Object)null);
        this.editText.setTag((Object)null);
        this.mboundView0 = (RelativeLayout)bindings[0];
        this.mboundView0.setTag((Object)null);
        this.radio1.setTag((Object)null);
        this.radio2.setTag((Object)null);
        this.radio3.setTag((Object)null);
        this.radio4.setTag((Object)null);
        this.radio5.setTag((Object)null);
        this.layout.setTag((Object)null);
        this.setRootTag(root);
        // Listener ids follow the switch in onViewClicked, so a new clickable view needs both a
        // new id here and a matching case there.
        this.mCallback9 = new ViewClickListener(this, 5);
        this.mCallback7 = new ViewClickListener(this, 3);
        this.mCallback5 = new ViewClickListener(this, 1);
        this.mCallback11 = new ViewClickListener(this, 6);
        this.mCallback8 = new ViewClickListener(this, 4);
        this.mCallback6 = new ViewClickListener(this, 2);
        // Sets only the full-rebind bit 8, which also wires all listeners on the first pass.
        this.invalidateAll();
    }

    // Must implement ViewClickCallback interface to catch events (such as clicks)
    @Override
    public final void onViewClicked(int view, View v) {

        // Ids map to views as follows: 1 radio5, 2 radio4, 3 radio1, 4 radio2, 5 radio3, 6
        // button. Every branch does nothing
        // while the view model is null.
        AssignTarget trackerModel;

        // Ids outside 1 to 6 match no case and do nothing.
        switch (view) {
            case 1:
                trackerModel = this.viewModel;
                if (trackerModel != null) {
                    trackerModel.tracker.setMusicPlayer("YouTubeMusic");  // set setting to given service
                }
                break;
            case 2:
                trackerModel = this.viewModel;
                if (trackerModel != null) {
                    trackerModel.tracker.setMusicPlayer("Spotify");
                }
                break;
            case 3:
                trackerModel = this.viewModel;
                if (trackerModel != null) {
                    trackerModel.tracker.setMusicPlayer("Pandora");
                }
                break;
            // Cases 4 and 5 write the assigned flag and the tracker's just-play setting as
            // opposites, matching how executeBindings checks radio2 and radio3 from that one
            // setting.
            case 4:
                trackerModel = this.viewModel;
                if (trackerModel != null) {
                    trackerModel.assigned.set(false);  // turn off Onyx functionality
                    trackerModel.tracker.setJustPlayMusic(true);
                }
                break;
            case 5:
                trackerModel = this.viewModel;
                if (trackerModel != null) {
                    trackerModel.assigned.set(true);  // activate Onyx functions
                    trackerModel.tracker.setJustPlayMusic(false);
                }
                break;
            case 6:
                trackerModel = this.viewModel;
                if (trackerModel != null) {
                    // Launches the assistant with the active gear serial number, the selected
                    // ability and a one-item list holding the tracker's playlist description.
                    AssistantLauncher.launchAssistant(trackerModel.tracker.getActiveGearSerialNumber(), trackerModel.selectedAbility, AccountsUtil.asList(new String[]{AssistantLauncher.getPlaylistDescription(trackerModel.tracker)}), false);
                }
                break;
        }

    }

    @Override
    public final void setEditorActionListener(TextView.OnEditorActionListener editorActionListener) {
        this.editorActionListener = editorActionListener;
        synchronized (this) {
            // Bit 2 alone reaches only the editor listener step, through mask 10.
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    public final void setViewModel(AssignTarget viewModel) {
        this.viewModel = viewModel;

        synchronized(this) {
            // Bit 4 triggers a re-read of the tracker, the assigned flag and the radio states,
            // through masks 12 and 13.
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected final void executeBindings() {
        long flags;
        synchronized(this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        TextView.OnEditorActionListener mViewModelEditorActionListener = this.editorActionListener;
        AssignTarget viewModel = this.viewModel;
        boolean onyxVisibility = false;
        boolean viewModelTrackerIsEnabled = false;
        boolean radioMusicService = false;
        boolean radioSpotify = false;
        boolean radioOnyx = false;
        boolean value = false;
        int boolean2int = 0;
        if ((13L & flags) != 0L) { // the assigned flag, the view model or everything changed
            if ((12L & flags) != 0L) {    // the view model or everything changed
                String viewModelTrackerString;
                if (viewModel != null) {
                    viewModelTrackerIsEnabled = viewModel.tracker.isJustPlayMusic();
                    viewModelTrackerString = viewModel.tracker.getMusicPlayer();
                } else {
                    viewModelTrackerString = null;
                }

                // With no view model the tracker string is null and the enabled flag false, so
                // every service check is false and value becomes true, leaving only radio3
                // checked.
                value = !viewModelTrackerIsEnabled;
                radioMusicService = "Pandora".equals(viewModelTrackerString);
                radioSpotify = "Spotify".equals(viewModelTrackerString);
                radioOnyx = "YouTubeMusic".equals(viewModelTrackerString);
            } else {
                // Reached when only the assigned flag changed: the radio values are not
                // recomputed, and the step under mask 12 skips them too.
                value = false;
            }

            ObservableBoolean assigned;
            if (viewModel != null) {
                assigned = viewModel.assigned;     // grab the assigned field
            } else {
                assigned = null;
            }

            // Slot 0 is the one onFieldChange case 0 handles, so a later change to assigned sets
            // bit 1 and reaches the visibility step through mask 13.
            this.updateRegistration(0, assigned);
            if (assigned != null) {
                onyxVisibility = assigned.value;  // grab the onyxVisibility
            }

            if ((13L & flags) != 0L) {
                if (onyxVisibility) {
                    flags |= 32L;
                } else {
                    flags |= 16L;
                }
            }

            if (onyxVisibility) {
                boolean2int = 0;    // visible while assigned
            } else {
                boolean2int = 8;    // gone otherwise
            }
        }

        if ((8L & flags) != 0L) {   // set the listeners
            ((ImageButton)this.button).setOnClickListener(this.mCallback11);
            ((RadioButton)this.radio1).setOnClickListener(this.mCallback7);
            ((RadioButton)this.radio2).setOnClickListener(this.mCallback8);
            ((RadioButton)this.radio3).setOnClickListener(this.mCallback9);
            ((RadioButton)this.radio4).setOnClickListener(this.mCallback6);
            ((RadioButton)this.radio5).setOnClickListener(this.mCallback5);
        }

        // 10 is 8|2: the editor listener is reapplied after its setter or a full rebind.
        if ((10L & flags) != 0L) {
            ((EditText)this.editText).setOnEditorActionListener(mViewModelEditorActionListener);
        }

        // Each radio is checked from the same state its click writes: radio1, radio4 and radio5
        // from the service strings written by click cases 3, 2 and 1, radio2 from the just-play
        // setting and radio3 from its negation.
        if ((12L & flags) != 0L) {
            CompoundButtonAdapters.setChecked(this.radio1, radioMusicService);
            CompoundButtonAdapters.setChecked(this.radio2, viewModelTrackerIsEnabled);
            CompoundButtonAdapters.setChecked(this.radio3, value);
            CompoundButtonAdapters.setChecked(this.radio4, radioSpotify);
            CompoundButtonAdapters.setChecked(this.radio5, radioOnyx);
        }

        if ((13L & flags) != 0L) {
            int visibility = boolean2int;
            // With no view model assigned is null, onyxVisibility stays false and the layout gets
            // 8.
            this.layout.setVisibility(visibility);
        }

    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 8L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                ObservableBoolean assignedField = (ObservableBoolean)object;
                // Only fieldId 0 marks the assigned bit; other ids return false, telling the
                // caller nothing changed.
                if (fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags |= 1L;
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
        // The only variable is the view model; a value of another type fails the cast.
        this.setViewModel((AssignTarget)variable);
    }
}
