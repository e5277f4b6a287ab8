/*
 * Binds an animated item row to an ItemUiState, whose title, subtitle and actionVisible fields are
 * each observed. Setting the view model marks bit 0x8, a change in an observed field marks 0x1,
 * 0x2 or 0x4 through onFieldChange(), and invalidateAll() marks 0x10. executeBindings() takes and
 * clears the flags and re-reads and re-registers only the fields whose bit, or a wider bit, is
 * set. It then writes the texts, the content description and the action row's visibility.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

public final class ItemLottieBinding extends ItemLottieBase {

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // These ids fill slots 4 and 5 of the six-slot array; slots 0 to 3 are the content container,
    // subtitle, title and action container.
    sViewsWithIds.put(R.id.animation, 4);
    sViewsWithIds.put(R.id.image, 5);
  }

  private long mDirtyFlags = -1L;
  private final LinearLayout contentContainer;
  private final LinearLayout actionContainer;

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x10L;
    }
    o();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  public ItemLottieBinding(View root) {
    this(root, mapBindings(root, 6, null, sViewsWithIds));
  }

  private ItemLottieBinding(View root, Object[] bindings) {
    super(root
        , (LottieAnimationView) bindings[4]
        , (TextView) bindings[2]
        , (ImageView) bindings[5]
        , (TextView) bindings[1]
    );
    this.title.setTag(null);
    this.contentContainer = (LinearLayout) bindings[0];
    this.contentContainer.setTag(null);
    this.actionContainer = (LinearLayout) bindings[3];
    this.actionContainer.setTag(null);
    this.subtitle.setTag(null);
    setRootTag(root);
    // rebind dirty flags
    synchronized(this) {
      // This is the same value invalidateAll() sets, written directly; bit 0x10 makes every mask
      // in executeBindings() match.
      mDirtyFlags = 0x10L;
    }
    o();
  }

  @Override
  public void setViewModel(ItemUiState ViewModel) {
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
    ItemUiState viewModel = this.viewModel;
    String concat = null;
    int actionContainerViewVISIBLEViewGONE = 0;
    String titleAndroidStringEmpty = null;
    String subtitleAndroidStringEmpty = null;
    ObservableFlag viewModelActionVisible = null;
    boolean actionVisible = false;
    if ((dirtyFlags & 0x1FL) != 0) {
        // 0x1D covers title, subtitle, view model and full rebind. Both texts are re-read together
        // because the content description needs both. Example: a subtitle change sets 0x4, which
        // passes here and at 0x1C but not at 0x19 or 0x1A, so the title text and action visibility
        // are left as they are.
        if ((dirtyFlags & 0x1DL) != 0) {
          BindableField viewModelTitle = null;
          BindableField viewModelSubtitle = null;
          // With a null view model both fields stay null, the registrations are updated with null
          // and both texts are set to null.
          if (viewModel != null) {
            // read viewModel.title
            viewModelTitle = viewModel.titleAndroidStringEmpty;
            // read viewModel.subtitle
            viewModelSubtitle = viewModel.subtitleAndroidStringEmpty;
          }
          // Ids 0 and 2 here match the cases in onFieldChange() that set bits 0x1 and 0x4.
          updateRegistration(0, viewModelTitle);
          updateRegistration(2, viewModelSubtitle);

          if (viewModelTitle != null) {
            titleAndroidStringEmpty = (String) viewModelTitle.a;
          }
          if (viewModelSubtitle != null) {
            subtitleAndroidStringEmpty = (String) viewModelSubtitle.a;
          }
          // The content description is the subtitle's string followed by the title's, with no
          // separator.
          concat = String.valueOf(subtitleAndroidStringEmpty).concat(String.valueOf(titleAndroidStringEmpty));
        }
        if ((dirtyFlags & 0x1AL) != 0) {

          if (viewModel != null) {
            // read viewModel.actionVisible
            viewModelActionVisible = viewModel.actionVisible;
          }
          updateRegistration(1, viewModelActionVisible);
          if (viewModelActionVisible != null) {
            actionVisible = viewModelActionVisible.a;
          }
          // The 0x40 or 0x20 bit added here lies above every mask tested below, so it does not
          // change which views are written.
          if((dirtyFlags & 0x1AL) != 0) {
            if(actionVisible) {
              dirtyFlags |= 0x40L;
            } else {
              dirtyFlags |= 0x20L;
            }
          }

            // A null view model or field leaves actionVisible false, so the action row is GONE.
            actionContainerViewVISIBLEViewGONE = actionVisible ? View.VISIBLE : View.GONE;
        }
    }
    if ((dirtyFlags & 0x19L) != 0) {
      BindingAdapters.setText(this.title, titleAndroidStringEmpty);
    }
    if ((dirtyFlags & 0x1DL) != 0) {
      this.contentContainer.setContentDescription(concat);
    }
    if ((dirtyFlags & 0x1AL) != 0) {
      this.actionContainer.setVisibility(actionContainerViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x1CL) != 0) {
      BindingAdapters.setText(this.subtitle, subtitleAndroidStringEmpty);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only fieldId 0 marks the field's bit and reports true; any other fieldId leaves the flags
    // alone and returns false.
    boolean changed = true;
    switch (localFieldId) {
      case 0: {
        BindableField viewModelTitle = (BindableField) object;
        if (fieldId == 0) {
          synchronized (this) {
            mDirtyFlags |= 0x1L;
          }
        } else {
          changed = false;
        }
        return changed;
      }
      case 1: {
        ObservableFlag viewModelActionVisible = (ObservableFlag) object;
        if (fieldId == 0) {
          synchronized (this) {
            mDirtyFlags |= 0x2L;
          }
        } else {
          changed = false;
        }
        return changed;
      }
      case 2: {
        BindableField viewModelSubtitle = (BindableField) object;
        if (fieldId == 0) {
          synchronized (this) {
            mDirtyFlags |= 0x4L;
          }
        } else {
          changed = false;
        }
        return changed;
      }
      default:
        return false;
    }
  }

  @Override
  public void setVariable(Object lifecycleOwner) {
  }
}
