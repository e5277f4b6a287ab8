/*
 * Binds a pager screen's controls to three observed toggles and one click listener. Setters and
 * onFieldChange() mark bits in mDirtyFlags: 0x1, 0x2 and 0x4 for the primary, secondary and
 * tertiary toggles, 0x8 for the view model, 0x10 for the listener and 0x20 for a full rebind.
 * executeBindings() takes and clears the flags under the lock. It re-reads and re-registers only
 * the toggles whose own bit, the view model bit or the full bit is set, turns each into visibility
 * values, and then writes just the views those bits cover.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.google.jacquard.app.ui.view.customviews.ViewPagerIndicator;

public final class PagerBinding extends PagerBase {

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // These ids take slots 6 and 7 of the eight-slot array; slots 0 to 5 hold the frame, content
    // row, play, skip, previous and next buttons.
    sViewsWithIds.put(R.id.indicator, 6);
    sViewsWithIds.put(R.id.pager, 7);
  }

  private long mDirtyFlags = -1L;

  public PagerBinding(View root) {
    this(root, mapBindings(root, 8, null, sViewsWithIds));
  }

  private PagerBinding(View root, Object[] bindings) {
    super(root
        , (MaterialButton) bindings[2]
        , (FrameLayout) bindings[0]
        , (MaterialButton) bindings[5]
        , (ImageButton) bindings[4]
        , (RelativeLayout) bindings[1]
        , (ImageButton) bindings[3]
        , (ViewPagerIndicator) bindings[7]
        , (ViewPager) bindings[6]
    );
    // The six bound views get their tags cleared; the pager and indicator are left untouched.
    this.playButton.setTag(null);
    this.frame.setTag(null);
    this.nextButton.setTag(null);
    this.prevButton.setTag(null);
    this.contentRow.setTag(null);
    this.skipButton.setTag(null);
    setRootTag(root);
    // rebind dirty flags
    synchronized(this) {
      // Bit 0x20 is in every mask executeBindings() tests, so the first pass binds all views.
      mDirtyFlags = 0x20L;
    }
    o();
  }
  @Override
  public void setClickListener(View.OnClickListener ClickListener) {
    // The same listener goes to all four buttons on the next pass, through the 0x30 mask in
    // executeBindings().
    this.clickListener = ClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(63);
    super.o();
  }
  @Override
  public void setViewModel(ToggleStates ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(2);
    super.o();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ToggleStates viewModel = this.viewModel;
    View.OnClickListener clickListener = this.clickListener;
    int playButtonViewGONEViewVISIBLE = 0;
    int skipButtonViewGONEViewVISIBLE = 0;
    int contentRowViewVISIBLEViewGONE = 0;
    ObservableFlag viewModelTertiaryToggle = null;
    boolean tertiaryToggle = false;
    int nextButtonViewVISIBLEViewGONE = 0;
    int prevButtonViewVISIBLEViewGONE = 0;
    ObservableFlag viewModelPrimaryToggle = null;
    boolean primaryToggle = false;
    ObservableFlag viewModelSecondaryToggle = null;
    boolean secondaryToggle = false;
    // 0x2F is every bit except the listener's: a listener-only change skips all toggle reads, and
    // the visibility values are never written.
    if ((dirtyFlags & 0x2FL) != 0) {
      // read !viewModel.primaryToggle ? View.VISIBLE : View.GONE
      if ((dirtyFlags & 0x29L) != 0) {

          // A null view model or null toggle leaves primaryToggle false, which shows the play
          // button and hides the skip button.
          if (viewModel != null) {
            // read viewModel.primaryToggle
            viewModelPrimaryToggle = viewModel.primaryToggle;
          }
          updateRegistration(0, viewModelPrimaryToggle);
          if (viewModelPrimaryToggle != null) {
            primaryToggle = viewModelPrimaryToggle.a;
          }
          // Every bit ORed in this method's branches lies above 0x3F, outside all the masks tested
          // later, so these additions change no write.
          if((dirtyFlags & 0x29L) != 0) {
            if(primaryToggle) {
              dirtyFlags |= 0x8200L;
            } else {
              dirtyFlags |= 0x4100L;
            }
          }
        // read !viewModel.primaryToggle
        boolean notPrimaryToggle = !primaryToggle;



        // read !viewModel.primaryToggle ? View.VISIBLE : View.GONE
        playButtonViewGONEViewVISIBLE = notPrimaryToggle ? View.VISIBLE : View.GONE;
        // read !viewModel.primaryToggle ? View.GONE : View.VISIBLE
        boolean notPrimaryToggleSkip = !primaryToggle;
        // read !viewModel.primaryToggle ? View.GONE : View.VISIBLE
        skipButtonViewGONEViewVISIBLE = notPrimaryToggleSkip ? View.GONE : View.VISIBLE;
      }
      // read !viewModel.secondaryToggle ? View.GONE : View.VISIBLE
      if ((dirtyFlags & 0x2AL) != 0) {

          // With secondaryToggle true the previous button is VISIBLE; otherwise it is GONE,
          // including when the view model or toggle is null.
          if (viewModel != null) {
            // read viewModel.secondaryToggle
            viewModelSecondaryToggle = viewModel.secondaryToggle;
          }
          updateRegistration(1, viewModelSecondaryToggle);
          if (viewModelSecondaryToggle != null) {
            secondaryToggle = viewModelSecondaryToggle.a;
          }
          if((dirtyFlags & 0x2AL) != 0) {
            if(secondaryToggle) {
              dirtyFlags |= 0x80;
            } else {
              dirtyFlags |= 0x40;
            }
          }

            // read !viewModel.secondaryToggle
            boolean notSecondaryToggle = !secondaryToggle;


            // read !viewModel.secondaryToggle ? View.GONE : View.VISIBLE
            prevButtonViewVISIBLEViewGONE = notSecondaryToggle ? View.GONE : View.VISIBLE;
      }
      // read !viewModel.tertiaryToggle ? View.GONE : View.VISIBLE
      // read !viewModel.tertiaryToggle ? View.VISIBLE : View.GONE
      if ((dirtyFlags & 0x2CL) != 0) {

          // The tertiary toggle drives two views in opposite ways: true shows the next button and
          // hides the content row, and false does the reverse.
          if (viewModel != null) {
            // read viewModel.tertiaryToggle
            viewModelTertiaryToggle = viewModel.tertiaryToggle;
          }
          updateRegistration(2, viewModelTertiaryToggle);
          if (viewModelTertiaryToggle != null) {
            tertiaryToggle = viewModelTertiaryToggle.a;
          }
          if((dirtyFlags & 0x2CL) != 0) {
            if(tertiaryToggle) {
              dirtyFlags |= 0x2800L;
            } else {
              dirtyFlags |= 0x1400L;
            }
          }

            // read !viewModel.tertiaryToggle
            boolean notTertiaryToggle = !tertiaryToggle;


            // read !viewModel.tertiaryToggle ? View.GONE : View.VISIBLE
            nextButtonViewVISIBLEViewGONE = notTertiaryToggle ? View.GONE : View.VISIBLE;

            // read !viewModel.tertiaryToggle
            boolean notTertiaryToggleContent = !tertiaryToggle;


            // read !viewModel.tertiaryToggle ? View.VISIBLE : View.GONE
            contentRowViewVISIBLEViewGONE = notTertiaryToggleContent ? View.VISIBLE : View.GONE;
      }
    }
    // 0x30 is the listener or full-rebind bit, so toggle changes never reassign the listeners.
    if ((dirtyFlags & 0x30L) != 0) {
      this.playButton.setOnClickListener(clickListener);
      this.nextButton.setOnClickListener(clickListener);
      this.prevButton.setOnClickListener(clickListener);
      this.skipButton.setOnClickListener(clickListener);
    }
    // Example: a secondary toggle change sets only 0x2, which passes 0x2A alone, so just the
    // previous button's visibility is written here and below.
    if ((dirtyFlags & 0x29L) != 0) {
      this.playButton.setVisibility(playButtonViewGONEViewVISIBLE);
      this.skipButton.setVisibility(skipButtonViewGONEViewVISIBLE);
    }
    if ((dirtyFlags & 0x2CL) != 0) {
      this.nextButton.setVisibility(nextButtonViewVISIBLEViewGONE);
      this.contentRow.setVisibility(contentRowViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x2AL) != 0) {
      this.prevButton.setVisibility(prevButtonViewVISIBLEViewGONE);
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // This resets any partial flags to the full-rebind bit, since 0x20 alone already matches
      // every mask.
      mDirtyFlags = 0x20L;
    }
    o();
  }

  @Override
  public boolean hasPendingBindings() {
    // Returns true from construction until the first executeBindings(), and again after any setter
    // or handled field change.
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Ids 0 to 2 match the updateRegistration() calls for the primary, secondary and tertiary toggles.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelPrimaryToggle((ObservableFlag) object, fieldId);
      case 1 :
        return onChangeViewModelSecondaryToggle((ObservableFlag) object, fieldId);
      case 2 :
        return onChangeViewModelTertiaryToggle((ObservableFlag) object, fieldId);
    }
    return false;
  }

  /**
   * Only fieldId 0 marks the primary toggle bit 0x1 and reports the change; the two helpers below
   * do the same with 0x2 and 0x4.
   */
  private boolean onChangeViewModelPrimaryToggle(ObservableFlag ViewModelPrimaryToggle, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelSecondaryToggle(ObservableFlag ViewModelSecondaryToggle, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelTertiaryToggle(ObservableFlag ViewModelTertiaryToggle, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setVariable(Object lifecycleOwner) {
  }
}
