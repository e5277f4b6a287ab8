/*
 * Binds a DialogStateViewModel, a click listener and a search handler to a contact picker layout
 * that includes a search bar binding and a contactPicker binding. Setters and observable callbacks
 * only set bits in dirtyFlags under the object's lock. executeBindings() takes and clears those
 * bits, reads the view model observables whose masks match, re-registers each one so later changes
 * come back through onFieldChange(), and pushes the values into the views and both nested
 * bindings. Bit 0x200 means a full rebind and is part of every mask, so the constructor and
 * invalidateAll() rebind everything.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class ContactPickerBinding extends BaseContactPickerBinding {
  /**
   * Nine binding slots: index 1 includes search_bar_layout into slot 4 and index 2 includes
   * item_contact_picker into slot 5, matching the casts of bindings[4] and bindings[5] in the
   * constructor.
   */
  private static final IncludedLayoutsRecord includes;

  private static final SparseIntArray viewsWithIds;

  static {
    includes = new IncludedLayoutsRecord(9);
    includes.setIncludes(1, new String[] {"search_bar_layout"}, new int[] {4}, new int[] {R.layout.search_bar_layout});
    includes.setIncludes(2, new String[] {"item_contact_picker"}, new int[] {5}, new int[] {R.layout.item_contact_picker});
    // Maps the title, list and btn_select_contact ids to slots 6, 7 and 8 of the array that
    // mapBindings() returns.
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.title, 6);
    viewsWithIds.put(R.id.list, 7);
    viewsWithIds.put(R.id.btn_select_contact, 8);
  }

  private final LinearLayout contentLayout;

  private final ProfileHeaderBinding2 contactPicker;

  private PropertyChangedInverseListener callback;

  /**
   * Holds the listener registered on the previous full pass and is passed as the old listener to
   * setBindingInverseListener().
   */
  private Callback2 previousCallback;

  /**
   * The constructor replaces this initial all-ones value with 0x200 before any binding pass.
   */
  private long dirtyFlags = -1L;

  @Override
  public void setClickListener(View.OnClickListener clickListener) {
    // The field is assigned before the bit is set, so the next pass of executeBindings() reads the new value.
    this.clickListener = clickListener;
    // Uses the same lock under which executeBindings() reads and clears the flags.
    synchronized(this) {
      dirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(63);
    super.o();
  }

  /**
   * Bit 0x40 is tested only by the 0x240 mask, so this setter reruns just
   * contactPicker.setModel().
   */
  @Override
  public void setSearchHandler(AbilityCardState searchHandler) {
    this.searchHandler = searchHandler;
    synchronized(this) {
      dirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(18);
    super.o();
  }

  /**
   * Bit 0x80 is in the 0x281, 0x282, 0x288, 0x290 and 0x2a0 masks, so a new view model rereads and
   * re-registers every observable.
   */
  @Override
  public void setViewModel(DialogStateViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      dirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(2);
    super.o();
  }

  /**
   * mapBindings() walks the view tree into a 9-element array using includes and viewsWithIds.
   */
  public ContactPickerBinding(View root) {
    this(root, mapBindings(root, 9, includes, viewsWithIds));
  }

  private ContactPickerBinding(View root, Object[] bindings) {
    // The slot indexes must match the ones that mapBindings() fills from includes and viewsWithIds.
    super(root, (TextView) bindings[8], (LinearLayout) bindings[3], (FrameLayout) bindings[2], (LinearLayout) bindings[6], (RelativeLayout) bindings[0], (SearchBar) bindings[4]);
    // Created before the first pass so the 0x200 branch of executeBindings() can register it on
    // the search bar.
    this.callback = new SearchTextCallback(this);
    this.contentContainer.setTag(null);
    this.frameContainer.setTag(null);
    this.contentLayout = (LinearLayout) bindings[1];
    this.contentLayout.setTag(null);
    this.contactPicker = (ProfileHeaderBinding2) bindings[5];
    setContainedBinding(this.contactPicker);
    this.rootLayout.setTag(null);
    setRootTag(root);
    synchronized(this) {
      // Every mask in executeBindings() contains 0x200, so this bit alone makes the first pass bind everything.
      this.dirtyFlags = 0x200L;
    }
    // Both nested bindings are invalidated as well, so the first pass also rebinds them fully.
    searchBar.invalidateAll();
    contactPicker.invalidateAll();
    o();
  }

  /**
   * Checks this binding's own flags under the lock first, then reports pending work in either
   * nested binding.
   */
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (searchBar.hasPendingBindings()) {
      return true;
    }
    if (contactPicker.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 0x200L;
    }
    searchBar.invalidateAll();
    contactPicker.invalidateAll();
    o();
  }

  @Override
  protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The slot numbers match the ids passed to updateRegistration() in executeBindings(). Any other slot is ignored and returns
    // false.
    switch (localFieldId) {
      case 0: {
        return onChangeViewModelDescription((ObservableField) object, fieldId);
      }
      case 1: {
        return onChangeViewModelSearchValid((ObservableBoolean) object, fieldId);
      }
      case 2: {
        return onChangeSearchView((SearchBar) object, fieldId);
      }
      case 3: {
        return onChangeViewModelLoading((ObservableBoolean) object, fieldId);
      }
      case 4: {
        return onChangeViewModelList((ObservableBoolean) object, fieldId);
      }
      case 5: {
        return onChangeViewModelTitle((ObservableField) object, fieldId);
      }
    }
    return false;
  }

  /**
   * Each handler below sets its one bit only when fieldId is 0 and returns true; any other fieldId
   * leaves the flags unchanged and returns false.
   */
  private boolean onChangeViewModelDescription(ObservableField viewModelDescription, int fieldId) {
    if (fieldId == 0) {
      {
        synchronized(this) {
          dirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  private boolean onChangeViewModelSearchValid(ObservableBoolean viewModelSearchValid, int fieldId) {
    if (fieldId == 0) {
      {
        synchronized(this) {
          dirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }

  private boolean onChangeSearchView(SearchBar searchView, int fieldId) {
    if (fieldId == 0) {
      {
        synchronized(this) {
          dirtyFlags |= 0x4L;
        }
        return true;
      }
    }
    return false;
  }

  private boolean onChangeViewModelLoading(ObservableBoolean viewModelLoading, int fieldId) {
    if (fieldId == 0) {
      {
        synchronized(this) {
          dirtyFlags |= 0x8L;
        }
        return true;
      }
    }
    return false;
  }

  private boolean onChangeViewModelList(ObservableBoolean viewModelList, int fieldId) {
    if (fieldId == 0) {
      {
        synchronized(this) {
          dirtyFlags |= 0x10L;
        }
        return true;
      }
    }
    return false;
  }

  private boolean onChangeViewModelTitle(ObservableField viewModelTitle, int fieldId) {
    if (fieldId == 0) {
      {
        synchronized(this) {
          dirtyFlags |= 0x20L;
        }
        return true;
      }
    }
    return false;
  }

  /**
   * Ignores its argument; values reach this binding only through the three typed setters.
   */
  @Override
  public final void setVariable(Object object) {
  }

  @Override
  protected final void executeBindings() {
    // Copying and clearing under the lock means a setter running during this pass sets its bit for
    // the next pass instead of having it cleared.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Each bound field is read once into a local so the whole pass uses one consistent value even
    // if a setter runs meanwhile.
    AbilityCardState searchHandler = this.searchHandler;
    CharSequence viewModelDescriptionGet = null;
    ObservableBoolean viewModelLoading = null;
    boolean viewModelLoadingGet = false;
    ObservableBoolean viewModelSearchValid = null;
    boolean viewModelSearchValidGet = false;
    ObservableBoolean viewModelList = null;
    boolean viewModelListGet = false;
    ObservableField viewModelTitle = null;
    String viewModelTitleGet = null;
    DialogStateViewModel viewModel = this.viewModel;
    int viewModelLoadingViewVISIBLEViewGONE = 0;
    View.OnClickListener clickListener = this.clickListener;
    ObservableField viewModelDescription = null;
    int viewModelListViewGONEViewVISIBLE = 0;

    // With only a description change (0x1), this block and the setText() below run and the other
    // view-model reads are skipped, because 0x1 appears only in mask 0x281.
    if ((dirtyFlags & 0x281L) != 0) {
      // read viewModel.description
      viewModelDescription = viewModel != null ? viewModel.description : null;
      updateRegistration(0, viewModelDescription);
      // read viewModel.description.get()
      viewModelDescriptionGet = viewModelDescription != null ? (CharSequence) viewModelDescription.a : null;
    }
    if ((dirtyFlags & 0x282L) != 0) {
      // read viewModel.searchValid
      viewModelSearchValid = viewModel != null ? viewModel.titleValid : null;
      updateRegistration(1, viewModelSearchValid);
      // read viewModel.searchValid.get()
      viewModelSearchValidGet = viewModelSearchValid != null ? viewModelSearchValid.f() : false;
    }
    // Loading true shows the contactPicker root; false or a null view model gives GONE.
    if ((dirtyFlags & 0x288L) != 0) {
      // read viewModel.loading
      viewModelLoading = viewModel != null ? viewModel.isLoading : null;
      updateRegistration(3, viewModelLoading);
      // read viewModel.loading.get()
      viewModelLoadingGet = viewModelLoading != null ? viewModelLoading.a : false;
      if ((dirtyFlags & 0x288L) != 0) {
        if (viewModelLoadingGet) {
          dirtyFlags |= 0x2000L;
        }
        else {
          dirtyFlags |= 0x1000L;
        }
      }
      // read viewModel.loading.get() ? View.VISIBLE : View.GONE
      viewModelLoadingViewVISIBLEViewGONE = ((viewModelLoadingGet) ? (View.VISIBLE) : (View.GONE));
    }
    // viewModel.isEnabled is inverted: true hides contentContainer with GONE, while false or a
    // null view model leaves it VISIBLE.
    if ((dirtyFlags & 0x290L) != 0) {
      // read viewModel.list
      viewModelList = viewModel != null ? viewModel.isEnabled : null;
      updateRegistration(4, viewModelList);
      // read viewModel.list.get()
      viewModelListGet = viewModelList != null ? viewModelList.a : false;
      if ((dirtyFlags & 0x290L) != 0) {
        if (viewModelListGet) {
          dirtyFlags |= 0x800L;
        }
        else {
          dirtyFlags |= 0x400L;
        }
      }
      // read viewModel.list.get() ? View.GONE : View.VISIBLE
      viewModelListViewGONEViewVISIBLE = ((viewModelListGet) ? (View.GONE) : (View.VISIBLE));
    }
    // Title is registered in slot 5 and becomes the search bar hint; with no view model the hint
    // is set to null.
    if ((dirtyFlags & 0x2a0L) != 0) {
      // read viewModel.title
      viewModelTitle = viewModel != null ? viewModel.title : null;
      updateRegistration(5, viewModelTitle);
      // read viewModel.title.get()
      viewModelTitleGet = viewModelTitle != null ? (String) viewModelTitle.a : null;
    }

    // Views are written only after all reads, each guarded by the same mask as the read that
    // produced its value.
    if ((dirtyFlags & 0x290L) != 0) {
      this.contentContainer.setVisibility(viewModelListViewGONEViewVISIBLE);
    }
    if ((dirtyFlags & 0x288L) != 0) {
      this.contactPicker.root.setVisibility(viewModelLoadingViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x240L) != 0) {
      this.contactPicker.setModel(searchHandler);
    }
    // Rebinds the search bar's click listener only after setClickListener() (0x100) or a full
    // rebind.
    if ((dirtyFlags & 0x300L) != 0) {
      this.searchBar.setClickListener(clickListener);
    }
    if ((dirtyFlags & 0x2a0L) != 0) {
      this.searchBar.setHint(viewModelTitleGet);
    }
    if ((dirtyFlags & 0x281L) != 0) {
      this.searchBar.setText(viewModelDescriptionGet);
    }
    // First pass only. setBindingInverseListener() receives the previous callback and the new one, and previousCallback is
    // updated afterwards.
    if ((dirtyFlags & 0x200L) != 0) {
      setBindingInverseListener(this.searchBar, previousCallback, callback);
      // Placeholder and label come from string resources and are set only on full passes.
      this.searchBar.setPlaceholder(this.root.getResources().getString(R.string.contact_search_placeholder));
      this.searchBar.setSearchLabel(this.root.getResources().getString(R.string.contact_search_label));
    }
    if ((dirtyFlags & 0x282L) != 0) {
      this.searchBar.setEnabled(viewModelSearchValidGet);
    }
    if ((dirtyFlags & 0x200L) != 0) {
      previousCallback = callback;
    }
    // Nested bindings run last, after this pass has pushed its values into them, so those values
    // are applied in the same call.
    this.searchBar.executePendingBindings();
    this.contactPicker.executePendingBindings();
  }
}
