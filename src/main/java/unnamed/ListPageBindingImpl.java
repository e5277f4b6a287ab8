/*
 * Binds a list page to a GearAssignPresenter: its flags drive the visibility of the icons, the
 * container and the included layout, its product name fills the title, and its stories list feeds
 * a new ProductAdapter. Setters and observable changes set bits in dirtyFlags (0x1 unassigned, 0x2
 * product name, 0x4 loading, 0x8 stories, 0x10 included layout, 0x20 assigned, 0x40 view model,
 * 0x80 full rebind), and executeBindings() takes and clears them under the lock before touching
 * the matched views. Taps on the three clickable views come back through onViewClicked() with ids
 * 1 to 3.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class ListPageBindingImpl extends ListPageBinding implements ViewClickCallback {
  private static final IncludedLayoutsRecord sIncludes;

  private final FrameLayout rootFrame;

  private final View.OnClickListener callback3;

  private final View.OnClickListener callback1;

  private final View.OnClickListener callback2;

  private long dirtyFlags = -1;

  static {
    // Seven slots as in mapBindings(); the include sits in the root frame (slot 0) and its binding
    // fills slot 6, cast to FrameTextBinding in the constructor.
    sIncludes = new IncludedLayoutsRecord(7);
    String[] includeNames = new String[1];
    includeNames[0] = "full_page_progress_dialog";
    int[] includeIndexes = new int[1];
    includeIndexes[0] = 6;
    sIncludes.setIncludes(0, includeNames, includeIndexes, new int[] { R.layout.full_page_progress_dialog });
  }

  public ListPageBindingImpl(View root) {
    this(root, mapBindings(root, 7, sIncludes, null));
  }

  private ListPageBindingImpl(View root,Object[] bindings) {
    super(root
    ,((ImageView) bindings[2])
    ,((ImageView) bindings[3])
    ,((RecyclerView) bindings[5])
    ,((FrameTextBinding) bindings[6])
    ,((LinearLayout) bindings[1])
    ,((TextView) bindings[4]));
    this.iconStart.setTag(null);
    this.iconEnd.setTag(null);
    this.recyclerView.setTag(null);
    this.rootFrame = (android.widget.FrameLayout) bindings[0];
    this.rootFrame.setTag(null);
    this.container.setTag(null);
    this.titleView.setTag(null);
    setRootTag(root);
    // The ids 1 to 3 given to each ViewClickListener are the cases in onViewClicked(): 1 is the
    // start icon, 2 the end icon and 3 the title, per the listeners set in executeBindings().
    this.callback3 = new ViewClickListener(this, 3);
    this.callback1 = new ViewClickListener(this, 1);
    this.callback2 = new ViewClickListener(this, 2);
    synchronized(this) {
      // Only the first-binding bit is set, yet every mask in executeBindings() includes 0x80, so the first pass
      // binds every view.
      dirtyFlags = 128L;
    }
    // Marks the included layout for a full rebind so it binds on the first pass as well.
    this.includedLayout.invalidateAll();
    o();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (includedLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final void setVariable(Object variable) {
    // Any variable that is not a GearAssignPresenter fails the cast with ClassCastException; null
    // is accepted and leaves no view model bound.
    setViewModel((GearAssignPresenter) variable);
  }

  @Override
  public final void setViewModel(GearAssignPresenter viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      dirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(36);
    super.o();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 128L;
    }
    this.includedLayout.invalidateAll();
    o();
  }

  @Override
  protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Each case number must equal the index passed with that property in executeBindings(); a mismatch marks the
    // wrong view dirty.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelUnassignedFlag(((ObservableFlag) object), fieldId);
      case 1 :
        return onChangeViewModelProductName(((BindableField) object), fieldId);
      case 2 :
        return onChangeViewModelLoadingFlag(((ObservableFlag) object), fieldId);
      case 3 :
        return onChangeViewModelStories(((ObservableList) object), fieldId);
      case 4 :
        return onChangeIncludedLayout(((FrameTextBinding) object), fieldId);
      case 5 :
        return onChangeViewModelAssignedFlag(((ObservableFlag) object), fieldId);
    }
    return false;
  }

  /**
   * Each onChange handler follows one rule: only fieldId 0 sets its bit and returns true; other
   * field ids are ignored.
   */
  private boolean onChangeViewModelUnassignedFlag(ObservableFlag ViewModelUnassignedFlag,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelProductName(BindableField ViewModelProductName,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelLoadingFlag(ObservableFlag ViewModelLoadingFlag,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelStories(ObservableList ViewModelStories, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeIncludedLayout(FrameTextBinding IncludedLayout, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelAssignedFlag(ObservableFlag ViewModelAssignedFlag,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void onViewClicked(int viewId, View viewArg) {
    GearAssignPresenter viewModel = this.viewModel;
    switch(viewId) {
      case 1 : {
        // viewModel.onBackPressed()
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          viewModel.onBackPressed();
        }
        break;
      }
      case 2 : {
        // With no view model bound, a tap on the end icon does nothing; otherwise it emits CLOSE.
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          viewModel.navigations.emit(EvalKitAction.CLOSE);
        }
        break;
      }
      case 3 : {
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          // taps less than a second apart are counted in a row; enough of them enable the eval kit
          if (viewModel.dialogs != null) {
            // The first tap (no stored deadline) or a tap after the stored deadline starts a new
            // streak at 1; a tap at or before it adds one.
            Clock now = Clock.now();
            long deadlineMillis = viewModel.dialogs.millis;
            if (now.millis <= deadlineMillis) {
              viewModel.status++;
            } else {
              viewModel.status = 1;
            }
          } else {
            viewModel.status = 1;
          }
          // The new deadline comes from a second Clock.now() read, one second past this tap.
          // Example: a tap at t=0 stores 1000; a tap at 900 counts (status 2) and stores 1900; a
          // tap at 2000 restarts at 1.
          Clock deadline = Clock.now();
          long windowMillis = 1000L;
          if (windowMillis != 0L) {
            long millis = deadline.millis;
            if (windowMillis != 0L) {
              // Math.addExact throws ArithmeticException if the clock value plus 1000 overflows a
              // long.
              millis = Math.addExact(millis, windowMillis);
            }
            if (millis != deadline.millis) {
              deadline = new Clock(millis);
            }
          }
          viewModel.dialogs = deadline;
          // status (the tap count) keeps growing past the required count, so the event fires once per streak:
          // with a required count of 5, the fifth quick tap fires and the sixth does not.
          if (viewModel.status != GearAssignPresenter.DEFAULT_LIMIT.intValue()) {
            break;
          }
          viewModel.navigations.emit(EvalKitAction.ENABLE_EVAL_KIT);
        }
        break;
      }
    }
  }

  @Override
  protected final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    GearAssignPresenter viewModel = this.viewModel;
    java.lang.String viewModelProductNameGet = null;
    ObservableList viewModelStories = null;
    int viewModelAssignedFlagViewVISIBLEViewGONE = 0;
    int viewModelUnassignedFlagViewVISIBLEViewGONE = 0;
    int viewModelLoadingFlagViewGONEViewVISIBLE = 0;
    int viewModelLoadingFlagViewVISIBLEViewGONE = 0;
    // Mask 0xef leaves out 0x10, so a change reported by the included layout alone computes
    // nothing here; each inner mask also holds 0x40 and 0x80, so a new view model or a full rebind
    // recomputes every value.
    if ((dirtyFlags & 0xefL) != 0) {
      if ((dirtyFlags & 0xc1L) != 0) {
        ObservableFlag viewModelUnassignedFlag = null;
        if (viewModel != null) viewModelUnassignedFlag = viewModel.unassignedFlag;
        updateRegistration(0, viewModelUnassignedFlag);
        boolean viewModelUnassignedFlagGet = false;
        if (viewModelUnassignedFlag != null) {
          viewModelUnassignedFlagGet = viewModelUnassignedFlag.a;
        }
        if((dirtyFlags & 0xc1L) != 0) {
          if(viewModelUnassignedFlagGet) {
            dirtyFlags |= 0x2000L;
          }
          else {
            dirtyFlags |= 0x1000L;
          }
        }
        // Example: unassignedFlag true shows the container; false, a null view model or a null
        // flag hides it with GONE.
        viewModelUnassignedFlagViewVISIBLEViewGONE = ((viewModelUnassignedFlagGet) ? (View.VISIBLE) : (View.GONE));
      }
      if ((dirtyFlags & 0xc2L) != 0) {
        BindableField viewModelProductName = null;
        if (viewModel != null) viewModelProductName = viewModel.productName;
        updateRegistration(1, viewModelProductName);
        if (viewModelProductName != null) {
          viewModelProductNameGet = (java.lang.String) viewModelProductName.a;
        }
      }
      if ((dirtyFlags & 0xc4L) != 0) {
        ObservableFlag viewModelLoadingFlag = null;
        if (viewModel != null) viewModelLoadingFlag = viewModel.loadingFlag;
        updateRegistration(2, viewModelLoadingFlag);
        boolean viewModelLoadingFlagGet = false;
        if (viewModelLoadingFlag != null) {
          viewModelLoadingFlagGet = viewModelLoadingFlag.a;
        }
        if((dirtyFlags & 0xc4L) != 0) {
          if(viewModelLoadingFlagGet) {
            dirtyFlags |= 0xa00L;
          }
          else {
            dirtyFlags |= 0x500L;
          }
        }
        // Loading swaps the icons: true hides the start icon and shows the end icon, false does
        // the reverse; with no view model the start icon shows and the end icon is GONE.
        viewModelLoadingFlagViewVISIBLEViewGONE = ((viewModelLoadingFlagGet) ? (View.VISIBLE) : (View.GONE));
        viewModelLoadingFlagViewGONEViewVISIBLE = ((viewModelLoadingFlagGet) ? (View.GONE) : (View.VISIBLE));
      }
      if ((dirtyFlags & 0xc8L) != 0) {
        // Stories are only registered and passed on; no element is read here, and a null view
        // model yields a null list for the adapter.
        if (viewModel != null) viewModelStories = viewModel.stories;
        updateRegistration(3, viewModelStories);
      }
      if ((dirtyFlags & 0xe0L) != 0) {
        ObservableFlag viewModelAssignedFlag = null;
        if (viewModel != null) viewModelAssignedFlag = viewModel.assignedFlag;
        updateRegistration(5, viewModelAssignedFlag);
        boolean viewModelAssignedFlagGet = false;
        if (viewModelAssignedFlag != null) {
          viewModelAssignedFlagGet = viewModelAssignedFlag.a;
        }
        if((dirtyFlags & 0xe0L) != 0) {
          if(viewModelAssignedFlagGet) {
            dirtyFlags |= 0x8000L;
          }
          else {
            dirtyFlags |= 0x4000L;
          }
        }
        viewModelAssignedFlagViewVISIBLEViewGONE = ((viewModelAssignedFlagGet) ? (View.VISIBLE) : (View.GONE));
      }
    }
    // Click listeners are attached only on a full rebind (first pass or invalidateAll()); a new
    // view model does not reattach them, because they read this.viewModel at tap time.
    if ((dirtyFlags & 0x80L) != 0) {
      this.iconStart.setOnClickListener(this.callback1);
      this.iconEnd.setOnClickListener(this.callback2);
      this.titleView.setOnClickListener(this.callback3);
    }
    if ((dirtyFlags & 0xc4L) != 0) {
      this.iconStart.setVisibility(viewModelLoadingFlagViewGONEViewVISIBLE);
      this.iconEnd.setVisibility(viewModelLoadingFlagViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0xc8L) != 0) {
      // A fresh ProductAdapter replaces the old one whenever the stories change, the view model is
      // set or a full rebind runs, so no state held by the previous adapter carries over.
      this.recyclerView.setAdapter(new ProductAdapter(this.recyclerView.getContext(), viewModelStories, viewModel));
    }
    if ((dirtyFlags & 0xe0L) != 0) {
      // The included layout's root is visible only while assignedFlag is true; otherwise it is
      // GONE.
      this.includedLayout.root.setVisibility(viewModelAssignedFlagViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0xc1L) != 0) {
      this.container.setVisibility(viewModelUnassignedFlagViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0xc2L) != 0) {
      // Runs only when the product name, the view model or a full rebind is marked; a null name is
      // passed straight to BindingAdapters.setText().
      BindingAdapters.setText(this.titleView, viewModelProductNameGet);
    }
    // Runs every pass so the included layout's own pending changes are applied even when no local
    // bit matched.
    this.includedLayout.executePendingBindings();
  }
}
