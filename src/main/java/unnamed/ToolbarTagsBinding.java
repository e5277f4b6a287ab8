/*
 * Binds a tag list screen to a TagListPresenter. Three observable values of the presenter drive
 * the list adapter and the two header buttons, and three click listeners route back into the
 * presenter. Each change report sets one dirty bit: 0x1 for the disconnected-tags flag, 0x2 for
 * the header binding, 0x4 for the loading flag and 0x8 for the tag list. setViewModel() sets 0x20,
 * and the constructor or invalidateAll() sets 0x40. executeBindings() tests these with combined
 * masks, so each value is read again only when its own bit, a new model or a first bind calls for
 * it. The RecyclerView must already hold a CheckableListAdapter before any bind that touches the
 * list, or executeBindings() throws.
 */
package unnamed;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;

public final class ToolbarTagsBinding extends AbstractListBinding implements ViewClickCallback {

  private static final IncludedLayoutsRecord sIncludes = new IncludedLayoutsRecord(6);

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  private long mDirtyFlags = -1L;

  private final NestedScrollView scrollView;

  private final LinearLayout contentLayout;

  /**
   * Each listener is built once in the constructor and reused across all binds.
   */
  private final View.OnClickListener clearClickListener;

  private final View.OnClickListener saveClickListener;

  private final View.OnClickListener toggleClickListener;

  static {
    // Six slots: 0 is the NestedScrollView, 1 the content LinearLayout, 2 the RecyclerView, 3 a
    // LinearLayout, and 4 receives this included layout, which is cast to ClickableTextBinding.
    sIncludes.setIncludes(1, new String[] {"toolbar_close_button"}, new int[] {4}, new int[] {R.layout.toolbar_close_button});

    sViewsWithIds.put(R.id.empty_tagList_text, 5);
  }

  public ToolbarTagsBinding(final View root) {
    this(root, mapBindings(root, 6, sIncludes, sViewsWithIds));
  }

  private ToolbarTagsBinding(final View root, final Object[] bindings) {
    super(root, (LinearLayout) bindings[3], (RecyclerView) bindings[2], (ClickableTextBinding) bindings[4]);

    this.headerLayout.setTag(null);
    this.itemList.setTag(null);
    this.scrollView = (NestedScrollView) bindings[0];
    this.scrollView.setTag(null);
    this.contentLayout = (LinearLayout) bindings[1];
    this.contentLayout.setTag(null);

    this.setRootTag(root);

    // The ids 1, 2 and 3 given here are the sourceId values handled in
    // onViewClicked.
    this.clearClickListener = new ViewClickListener(this, 3);

    this.saveClickListener = new ViewClickListener(this, 1);

    this.toggleClickListener = new ViewClickListener(this, 2);

    synchronized (this) {
      // Only 0x40 is set. Every mask in executeBindings() includes 0x40, so the first bind installs the
      // listeners and applies all three values.
      this.mDirtyFlags = 64L;
    }

    // The included header binding is invalidated too, so its first pass runs when
    // executeBindings() flushes it at the end.
    this.headerBinding.invalidateAll();
    this.o();
  }

  @Override
  protected final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock, so a change arriving mid-pass sets new bits for the
      // next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    ArrayList<TagData> tagsToShowVmTags1 = null;
    boolean vmIsLoadingGet = false;
    boolean hasDisconnectedTagsGet = false;
    // The model is read once into a local, so one pass uses one presenter throughout.
    TagListPresenter viewModel = this.mViewModel;

    // The outer mask 0x6d is the union of the three inner masks, so the presenter is touched only
    // when at least one of its values needs reading.
    if ((dirtyFlags & 0x6dL) != 0) {
      if ((dirtyFlags & 0x61L) != 0) {
        ObservableFlag hasDisconnectedTags = viewModel != null ? viewModel.hasDisconnectedTags : null;
        this.updateRegistration(0, hasDisconnectedTags);

        // A null model or null flag leaves this false, which is then passed to setSecondEnabled().
        hasDisconnectedTagsGet = hasDisconnectedTags != null ? hasDisconnectedTags.a : false;
      }

      if ((dirtyFlags & 0x64L) != 0) {
        ObservableFlag isLoading = viewModel != null ? viewModel.isLoading : null;
        this.updateRegistration(2, isLoading);

        vmIsLoadingGet = isLoading != null ? isLoading.a : false;
      }

      if ((dirtyFlags & 0x68L) != 0) {
        ObservableList<TagData> vmTags = viewModel != null ? viewModel.tags : null;
        this.updateRegistration(3, vmTags);

        // The observable list itself is handed on. Further down, the adapter copies its current
        // contents rather than keeping the list.
        tagsToShowVmTags1 = vmTags;
      }
    }
    // Listeners are set only on the first bind. They read this.mViewModel at click time, so a new
    // view model needs no rebinding.
    if ((dirtyFlags & 0x40L) != 0) {
      this.headerLayout.setOnClickListener(clearClickListener);
      this.headerBinding.setFirstClickListener(saveClickListener);
      this.headerBinding.setSecondClickListener(toggleClickListener);
    }
    if ((dirtyFlags & 0x68L) != 0) {

      // A null model or null list yields an empty ArrayList, so the adapter is emptied rather than
      // left with stale tags.
      ArrayList<TagData> tagsToShow = tagsToShowVmTags1 == null ? new ArrayList<TagData>() : tagsToShowVmTags1;
      RecyclerView recyclerView = this.itemList;
      // Any adapter that is not a CheckableListAdapter, including no adapter at all, makes this
      // throw, so the adapter has to be set before the first pending bind runs.
      if (recyclerView.getAdapter() instanceof CheckableListAdapter) {
        CheckableListAdapter jacquardTagAdapter = (CheckableListAdapter) recyclerView.getAdapter();
        jacquardTagAdapter.items.clear();
        jacquardTagAdapter.items.addAll(tagsToShow);
        jacquardTagAdapter.notifyDataSetChanged();
      } else {
        throw new RuntimeException("Adapter attached is not a JacquardTagAdapter");
      }
    }
    // The loading flag goes to both the adapter's editing field and the header's first button.
    // When 0x8 and 0x4 are both set, the adapter is notified twice in one pass.
    if ((dirtyFlags & 0x64L) != 0) {
      RecyclerView recyclerView = this.itemList;
      if (recyclerView.getAdapter() instanceof CheckableListAdapter) {
        CheckableListAdapter jacquardTagAdapter = (CheckableListAdapter) recyclerView.getAdapter();
        jacquardTagAdapter.editing = vmIsLoadingGet;
        jacquardTagAdapter.notifyDataSetChanged();
      } else {
        throw new RuntimeException("Adapter attached is not a JacquardTagAdapter");
      }
      this.headerBinding.setFirstEnabled(vmIsLoadingGet);
    }
    if ((dirtyFlags & 0x61L) != 0) {
      this.headerBinding.setSecondEnabled(hasDisconnectedTagsGet);
    }
    // The header is flushed on every pass, so header bit 0x2 needs no mask of its own.
    this.headerBinding.executePendingBindings();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // An unbound header change counts as pending work here too.
    if (headerBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Assigning drops other pending bits, but 0x40 covers them all because every mask includes
      // it.
      this.mDirtyFlags = 64L;
    }
    this.headerBinding.invalidateAll();
    this.o();
  }

  @Override
  @SuppressWarnings({"unchecked", "deprecation"})
  protected final boolean onFieldChange(
      int localFieldId,
      Object object,
      int fieldId) {
    // Slots 0, 2 and 3 match those passed to updateRegistration() in executeBindings(), and slot 1 is the header binding.
    // Only fieldId 0 marks a change; other ids return false.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelHasDisconnectedTags((ObservableFlag) object, fieldId);
      case 1 :
        return onChangeHeaderBinding((ClickableTextBinding) object, fieldId);
      case 2 :
        return onChangeViewModelIsLoading((ObservableFlag) object, fieldId);
      case 3 :
        return onChangeViewModelTags((ObservableList<TagData>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelHasDisconnectedTags(final ObservableFlag viewModelHasDisconnectedTags,
      final int fieldId) {
    switch (fieldId) {
      case 0:
        synchronized (this) {
          // Bit 0x1 is in mask 0x61 only, so the next pass reads the flag again and updates just
          // the header's second button.
          mDirtyFlags |= (1 << 0);
        }
        return true;
    }
    return false;
  }

  private boolean onChangeViewModelIsLoading(final ObservableFlag viewModelIsLoading,
      final int fieldId) {
    switch (fieldId) {
      case 0:
        synchronized (this) {
          // Bit 0x4 reaches mask 0x64, which reads the loading flag again and updates the
          // adapter's editing state and the first button.
          mDirtyFlags |= (1 << 2);
        }
        return true;
    }
    return false;
  }

  private boolean onChangeViewModelTags(final ObservableList<TagData> viewModelTags,
      final int fieldId) {
    switch (fieldId) {
      case 0:
        synchronized (this) {
          // Bit 0x8 reaches mask 0x68, which reloads the adapter's rows from the list.
          mDirtyFlags |= (1 << 3);
        }
        return true;
    }
    return false;
  }

  private boolean onChangeHeaderBinding(final ClickableTextBinding headerBinding,
      final int fieldId) {
    switch (fieldId) {
      case 0:
        synchronized (this) {
          // Bit 0x2 is in no mask in executeBindings(). It only keeps hasPendingBindings() true
          // until the next pass flushes the header.
          mDirtyFlags |= (1 << 1);
        }
        return true;
    }
    return false;
  }

  @Override
  public final void setViewModel(final TagListPresenter viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      // 0x20 is in every view model mask in executeBindings(), so all three values are read again from the new
      // model. A null model gives false flags and an empty list.
      mDirtyFlags |= 0x20L;
    }
    this.notifyPropertyChanged(36);
    super.o();
  }

  @Override
  public final void setVariable(final Object variable) {
    // The cast throws ClassCastException for a non-null value that is not a TagListPresenter; null
    // passes through and clears the model.
    setViewModel((TagListPresenter) variable);
  }

  // Listener Stub Implementations

  @Override
  public final void onViewClicked(
      final int sourceId,
      final View callbackArg_0) {
    // Source 3 comes from the header layout, 1 from the header's first button and 2 from its
    // second. Each case reads the model at click time and does nothing when it is null.
    switch(sourceId) {
      case 3: {
        final TagListPresenter viewModel = this.mViewModel;

        // viewModel != null
        if (viewModel != null) {

          // viewModel.events.post(LaunchAddTagAction.INSTANCE)
          viewModel.events.post(LaunchAddTagAction.INSTANCE);
        }
        break;
      }
      case 1: {
        final TagListPresenter viewModel = this.mViewModel;

        // viewModel != null
        if (viewModel != null) {

          // viewModel.events.post(CloseAction.INSTANCE)
          viewModel.events.emit(CloseAction.INSTANCE);
        }
        break;
      }
      case 2: {
        final TagListPresenter viewModel = this.mViewModel;

        // viewModel != null
        if (viewModel != null) {

          // toggles viewModel.isLoading
        final ObservableFlag isLoading = viewModel.isLoading;
        final boolean isLoadingGet = isLoading.a;
          isLoading.e(!isLoadingGet);
        }
        break;
      }
    }
  }
}
