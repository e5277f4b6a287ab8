/*
 * Binds a DialogStateViewModel and a click listener to a search layout whose search bar is an
 * included binding, and works in both directions. executeBindings pushes the model's title,
 * validity flag and description into the bar, while SearchTextObserver, attached on a full rebind,
 * copies the bar's query back into the description. The setters, onFieldChange and executeBindings
 * share dirtyFlags under synchronized(this). Bits 1, 2 and 4 track observables 0 to 2, 16 the
 * click listener, 32 the model and 64 a full rebind.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

public final class SearchBindingImpl extends AbstractSearchBinding {
    private static final IncludedLayouts INCLUDES = new IncludedLayouts(5);
    /**
     * These views are found by resource id rather than through includes: the results list goes to
     * slot 3 and the suggestions list to slot 4.
     */
    private static final SparseIntArray VIEW_IDS;
    /**
     * The previous inverse listener, handed to setBindingInverseListener. It stays null until the
     * first full rebind stores searchTextObserver.
     */
    private Callback2 listener;
    private PropertyChangedInverseListener searchTextObserver = new SearchTextObserver(this);
    private long dirtyFlags = -1L;
    private final LinearLayout container;

    static {
        // search_bar_layout sits inside the container in slot 1, and its binding lands in slot 2.
        INCLUDES.setIncludes(1, new String[]{"search_bar_layout"}, new int[]{2},
                new int[]{R.layout.search_bar_layout});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.results_list, 3);
        VIEW_IDS.put(R.id.suggestions_list, 4);
    }

    public SearchBindingImpl(View view) {
        this(view, mapBindings(view, 5, INCLUDES, VIEW_IDS));
    }

    private SearchBindingImpl(View view, Object[] bindings) {
        super(view, (RecyclerView) bindings[3], (FrameLayout) bindings[0],
                (SearchBar) bindings[2], (RecyclerView) bindings[4]);
        this.container = (LinearLayout) bindings[1];
        this.container.setTag(null);
        this.frame.setTag(null);
        this.setRootTag(view);
        synchronized (this) {
            // 64 appears in every mask in executeBindings, so the first pass binds everything.
            this.dirtyFlags = 64L;
        }
        this.searchBar.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final void setClickListener(View.OnClickListener listener) {
        this.clickListener = listener;
        synchronized (this) {
            // Bit 16 appears only in mask 80, so a new listener reaches the bar without re-reading
            // the model.
            this.dirtyFlags |= 16L;
        }

        this.notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    public final void setViewModel(DialogStateViewModel vm) {
        this.viewModel = vm;
        synchronized (this) {
            // Bit 32 appears in masks 97, 98 and 100, so a new model re-reads and re-registers its
            // three observables.
            this.dirtyFlags |= 32L;
        }

        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        return this.searchBar.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 64L;
        }
        this.searchBar.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int field) {
        boolean flag = true;
        switch (localFieldId) {
            case 0:
                if (field != 0) {
                    return false;
                }

                synchronized (this) {
                    this.dirtyFlags = this.dirtyFlags | 1L;
                }

                return flag;
            case 1:
                if (field != 0) {
                    return false;
                }

                synchronized (this) {
                    this.dirtyFlags = this.dirtyFlags | 2L;
                }

                return flag;
            case 2:
                if (field != 0) {
                    return false;
                }

                synchronized (this) {
                    this.dirtyFlags = this.dirtyFlags | 4L;
                }

                return flag;
            case 3:
                if (field != 0) {
                    return false;
                }

                synchronized (this) {
                    this.dirtyFlags = this.dirtyFlags | 8L;
                }

                return flag;
            default:
                return false;
        }
    }

    @Override
    public final void setVariable(Object object) {
    }

    @Override
    protected final void executeBindings() {
        String searchTitle;
        boolean titleValid;
        CharSequence searchText;
        long flags;
        synchronized (this) {
            // The bits are taken and cleared under the lock, so changes made during binding
            // schedule another pass.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        View.OnClickListener click = this.clickListener;
        DialogStateViewModel vm = this.viewModel;

        // 103 is 64 + 32 + 4 + 2 + 1, the bits that require reading the model.
        if ((flags & 103L) != 0) {
            if ((flags & 97L) != 0) {
                ObservableField<CharSequence> textObs;
                if (vm != null) {
                    textObs = vm.description;
                } else {
                    textObs = null;
                }

                this.updateRegistration(0, textObs);
                searchText = textObs != null ? (CharSequence)textObs.value : null;
            } else {
                searchText = null;
            }

            if ((flags & 98L) != 0L) {
                ObservableBoolean titleValidObs;
                if (vm != null) {
                    titleValidObs = vm.titleValid;
                } else {
                    titleValidObs = null;
                }

                this.updateRegistration(1, titleValidObs);
                // A missing model or observable counts as not valid.
                titleValid = titleValidObs != null ? titleValidObs.f() : false;
            } else {
                titleValid = false;
            }

            if ((flags & 100L) != 0L) {
                ObservableField<String> titleObs;
                if (vm != null) {
                    titleObs = vm.title;
                } else {
                    titleObs = null;
                }

                this.updateRegistration(2, titleObs);
                searchTitle = titleObs != null ? (String)titleObs.value : null;
            } else {
                searchTitle = null;
            }
        } else {
            titleValid = false;
            searchText = null;
            searchTitle = null;
        }

        if ((flags & 80L) != 0) {
            this.searchBar.setClickListener(click);
        }

        if ((flags & 100L) != 0L) {
            this.searchBar.setTitle(searchTitle);
        }

        if ((flags & 97L) != 0) {
            this.searchBar.setQuery(searchText);
        }

        if ((flags & 64L) != 0) {
            // This runs before listener is reassigned, so the call receives the previous listener
            // (null the first time) along with the new one.
            this.setBindingInverseListener(this.searchBar, this.listener, this.searchTextObserver);
        }

        if ((flags & 98L) != 0) {
            this.searchBar.setTitleValid(titleValid);
        }

        if ((flags & 64L) != 0) {
            // Stored so that a later full rebind passes it as the previous listener.
            this.listener = this.searchTextObserver;
        }

        // The included bar executes last, after it has received this pass's values.
        this.searchBar.executePendingBindings();
    }
}
