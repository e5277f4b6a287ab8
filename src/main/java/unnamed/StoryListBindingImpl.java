/*
 * Binds a GearStoriesViewModel to a story list: title, subtitle, message and loading state go to
 * the included header binding, and the stories list plus the view model's holder go to an
 * ArticleAdapter already attached to the RecyclerView. Bits in dirtyFlags are 0x1 title, 0x2
 * loading, 0x4 header, 0x8 message, 0x10 subtitle, 0x20 stories, 0x40 view model and 0x80 full
 * rebind; setters and onFieldChange() set them, and executeBindings() takes and clears them under
 * the lock. The header's click listener reports back through onViewClicked().
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class StoryListBindingImpl extends StoryListBinding implements ViewClickCallback {
  private static final IncludedLayoutsRecord sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private final CoordinatorLayout rootLayout;

  private final View.OnClickListener clickListener;

  private long dirtyFlags = -1;

  static {
    // Four slots: root layout 0, recycler view 1, the included header's binding 2 (placed in the
    // root layout) and the header container 3, looked up by id.
    sIncludes = new IncludedLayoutsRecord(4);
    String[] includeNames = new String[1];
    includeNames[0] = "ability_scrollable_header";
    int[] includeIndexes = new int[1];
    includeIndexes[0] = 2;
    sIncludes.setIncludes(0, includeNames, includeIndexes, new int[] { R.layout.ability_scrollable_header });
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.header_container, 3);
  }

  public StoryListBindingImpl(View root) {
    this(root, mapBindings(root, 4, sIncludes, sViewsWithIds));
  }

  private StoryListBindingImpl(View root,Object[] bindings) {
    super(root
    ,((CollapsingHeaderBinding) bindings[2])
    ,((RecyclerView) bindings[1]));
    View headerContainer = (android.view.View) bindings[3];
    this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.recyclerView.setTag(null);
    setRootTag(root);
    // One shared listener with id 1; onViewClicked() ignores the id, so any view using it triggers
    // the same back event.
    this.clickListener = new ViewClickListener(this, 1);
    synchronized(this) {
      // Every mask in executeBindings() includes 0x80, so the first pass binds all header fields and the list.
      dirtyFlags = 128L;
    }
    // Puts the header into a full rebind too, so it binds together with this binding's first pass.
    this.header.invalidateAll();
    o();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (header.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final void setVariable(Object variable) {
  }

  @Override
  public final void setViewModel(GearStoriesViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      dirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(2);
    super.o();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 128L;
    }
    this.header.invalidateAll();
    o();
  }

  @Override
  protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Cases follow the index given with each property in executeBindings(): title 0, loading 1, header 2,
    // message 3, subtitle 4, stories 5.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelTitle(((ObservableValue) object), fieldId);
      case 1 :
        return onChangeViewModelLoading(((ObservableFlag) object), fieldId);
      case 2 :
        return onChangeHeader(((CollapsingHeaderBinding) object), fieldId);
      case 3 :
        return onChangeViewModelMessage(((ObservableValue) object), fieldId);
      case 4 :
        return onChangeViewModelSubtitle(((ObservableValue) object), fieldId);
      case 5 :
        return onChangeViewModelStories(((ObservableList) object), fieldId);
    }
    return false;
  }

  /**
   * Like each handler below, only fieldId 0 sets the property's bit and returns true.
   */
  private boolean onChangeViewModelTitle(ObservableValue ViewModelTitle, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelLoading(ObservableFlag ViewModelLoading, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  /**
   * Bit 0x4 lies outside 0xfb and every later mask, so a header change alone only reaches the
   * header's own executePendingBindings() call.
   */
  private boolean onChangeHeader(CollapsingHeaderBinding Header, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelStories(ObservableList ViewModelStories,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelMessage(ObservableValue ViewModelMessage, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelSubtitle(ObservableValue ViewModelSubtitle,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void onViewClicked(int viewId, View viewArg) {
    GearStoriesViewModel viewModel = this.viewModel;
    // With no view model bound, the tap is dropped; otherwise StoryNavigationBack.INSTANCE goes
    // out on events.
    boolean viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {
      viewModel.events.emit(StoryNavigationBack.INSTANCE);
    }
  }

  @Override
  protected final void executeBindings() {
    java.lang.String viewModelMessageJavaLangObjectNullViewModelMessageGet = null;
    java.lang.String viewModelTitleJavaLangObjectNullViewModelTitleGet = null;
    boolean viewModelLoadingJavaLangObjectNull = false;
    java.lang.String viewModelSubtitleJavaLangObjectNullViewModelSubtitleGet = null;
    PresenterHolder2 coordinator = null;
    boolean viewModelLoadingGet = false;
    long dirtyFlags = 0;
    ObservableFlag viewModelLoading = null;
    ObservableValue<String> viewModelTitle = null;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    GearStoriesViewModel viewModel = this.viewModel;
    ObservableValue<String> viewModelMessage = null;
    ObservableValue<String> viewModelSubtitle = null;
    ObservableList<StoryListItem> viewModelStories = null;
    // 0xfb covers every bit except the header's 0x4; each inner mask also holds 0x40 and 0x80, so
    // setting a view model or a full rebind reads every property.
    if ((dirtyFlags & 0xfbL) != 0) {
      if ((dirtyFlags & 0xc1L) != 0) {
        if (viewModel != null) viewModelTitle = viewModel.title;
        updateRegistration(0, viewModelTitle);
        if(viewModelTitle != null) {
          viewModelTitleJavaLangObjectNullViewModelTitleGet = (java.lang.String)viewModelTitle.a;
        }
      }
      if ((dirtyFlags & 0xc2L) != 0) {
        if (viewModel != null) viewModelLoading = viewModel.loading;
        updateRegistration(1, viewModelLoading);
        viewModelLoadingJavaLangObjectNull = viewModelLoading != null;
        if(viewModelLoadingJavaLangObjectNull) {
          viewModelLoadingGet = viewModelLoading.a;
        }
      }
      // The holder is read alongside stories but never registered, so a new holder reaches the
      // adapter only when stories change, a view model is set or a full rebind runs.
      if ((dirtyFlags & 0xe0L) != 0) {
        if (viewModel != null) {
          coordinator = viewModel.holder;
          viewModelStories = viewModel.stories;
        }
        updateRegistration(5, viewModelStories);
      }
      if ((dirtyFlags & 0xc8L) != 0) {
        if (viewModel != null) viewModelMessage = viewModel.message;
        updateRegistration(3, viewModelMessage);
        // A null view model or a null message observable yields a null string rather than a
        // failure; the subtitle below works the same way.
        viewModelMessageJavaLangObjectNullViewModelMessageGet = viewModelMessage != null ? (java.lang.String)viewModelMessage.a : null;
      }
      if ((dirtyFlags & 0xd0L) != 0) {
        if (viewModel != null) viewModelSubtitle = viewModel.subtitle;
        updateRegistration(4, viewModelSubtitle);
        viewModelSubtitleJavaLangObjectNullViewModelSubtitleGet = viewModelSubtitle != null ? (java.lang.String)viewModelSubtitle.a : null;
      }
    }
    if ((dirtyFlags & 0xc8L) != 0) {
      this.header.setMessage(viewModelMessageJavaLangObjectNullViewModelMessageGet);
    }
    if ((dirtyFlags & 0xd0L) != 0) {
      this.header.setText(viewModelSubtitleJavaLangObjectNullViewModelSubtitleGet);
    }
    if ((dirtyFlags & 0xc1L) != 0) {
      this.header.setCaption(viewModelTitleJavaLangObjectNullViewModelTitleGet);
    }
    if ((dirtyFlags & 0xc2L) != 0) {
      // A null view model or loading observable leaves viewModelLoadingGet false, so false is
      // passed to the badge.
      this.header.setShowBadge(viewModelLoadingGet);
    }
    if ((dirtyFlags & 0x80L) != 0) {
      // The listener field is final, so it is set on the header only on a full rebind.
      this.header.setClickListener(this.clickListener);
    }
    if ((dirtyFlags & 0xe0L) != 0) {
      RecyclerView recyclerView = this.recyclerView;
      // Precondition: the RecyclerView must already hold an ArticleAdapter before any pass with
      // 0x20, 0x40 or 0x80, including the first; otherwise the lines below fail.
      Preconditions2.d(recyclerView.getAdapter() instanceof ArticleAdapter, "Attached adapter is not a StoryViewAdapter");
      ArticleAdapter adapter = (ArticleAdapter) recyclerView.getAdapter();
      adapter.coordinator = coordinator;
      // The adapter keeps its own item list: it is emptied and refilled with the current stories,
      // then the whole list is redrawn instead of swapping adapters.
      adapter.items.clear();
      adapter.items.addAll(viewModelStories);
      adapter.notifyDataSetChanged();
    }
    // Runs the header's pending bindings at the end of every pass, after the setters above.
    this.header.executePendingBindings();
  }
}
