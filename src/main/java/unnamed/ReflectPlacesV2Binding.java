/*
 * Binds a PlacesPresenter to a places list screen: a RecyclerView whose PlacesAdapter receives the
 * presenter's rows, a scrollable header with title, subtitle and actions, and several views whose
 * visibility follows presenter integers. onFieldChange sets 1<<id for field ids 0 to 7,
 * setViewModel sets 0x200 and invalidateAll sets 0x400. executeBindings consumes these bits,
 * re-registers fields and pushes values. Header clicks come back through onViewClicked, which
 * turns the back and primary buttons into navigation events on the presenter.
 */
package unnamed;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.jacquard.app.ui.view.customviews.JQTextView;

import java.util.ArrayList;

public final class ReflectPlacesV2Binding extends ReflectPlacesBindingBase implements ViewClickCallback {
    private static final IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;
    /**
     * Starts at -1 and is set to 0x400 in the constructor. 0x400 lies in every mask
     * executeBindings tests, so the first pass runs every block, including the adapter one.
     */
    private long dirtyFlags = -1;
    private final View.OnClickListener clickListener;

    static {
        // Sized 9: indices 0 to 6 are the coordinator root and the views given to the base
        // constructor, 7 the included scrollable_header binding, and 8 the view with id
        // reflect_places_v_view, which is mapped but kept in no field.
        includedLayouts = new IncludedLayouts(9);
        includedLayouts.setIncludes(0, new String[]{"scrollable_header"}, new int[]{7}, new int[]{R.layout.scrollable_header});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.reflect_places_v_view, 8);
    }

    public ReflectPlacesV2Binding(View view) {
        this(view, ViewDataBinding.mapBindings(view, 9, includedLayouts, viewsWithIds));
    }

    private ReflectPlacesV2Binding(View view, Object[] bindings) {
        super(view, (RecyclerView) bindings[5], (ImageView) bindings[4], (RelativeLayout) bindings[1], (ImageView) bindings[3], (JQTextView) bindings[6], (CoordinatorLayout) bindings[0], (ScrollableHeaderBinding) bindings[7], (ImageView) bindings[2]);
        this.recyclerView.setTag(null);
        this.iconImage.setTag(null);
        this.headerLayout.setTag(null);
        this.avatarImage.setTag(null);
        this.titleText.setTag(null);
        this.coordinatorLayout.setTag(null);
        this.footerImage.setTag(null);
        setRootTag(view);
        this.clickListener = new ViewClickListener(this, 1);
        // Because 0x400 triggers the rows block, recyclerView must already have a PlacesAdapter
        // attached when executeBindings first runs, or that pass throws RuntimeException.
        synchronized (this) {
            this.dirtyFlags = 0x400;
        }
        this.scrollableHeader.invalidateAll();
        requestRebind();
    }

    /**
     * Ignores the listener id and branches on the clicked view's id; a null presenter or any other
     * id does nothing. The primary button builds a two-entry list, delete_all then cancel,
     * labelled from the presenter's resources. It stores the list under "items" in the presenter's
     * own arguments bundle object and emits that bundle, so each click overwrites the previous
     * list.
     */
    @Override
    public final void onViewClicked(int clickButton, View view) {
        PlacesPresenter placesPresenter = this.viewModel;
        if (placesPresenter == null) {
            return;
        }
        if (view.getId() == R.id.back_button) {
            placesPresenter.navigationEvents.emit(BackNavigation3.INSTANCE);
        } else if (view.getId() == R.id.primary_button) {
            ArrayList<DialogItem> dialogItems = new ArrayList<>();
            dialogItems.add(new DialogItem("delete_all", placesPresenter.resources.getString(R.string.menu_delete_all), placesPresenter));
            dialogItems.add(new DialogItem("cancel", placesPresenter.resources.getString(R.string.dialog_not_now), placesPresenter));
            Bundle bundle = placesPresenter.arguments.bundle;
            bundle.putParcelableArrayList("items", dialogItems);
            placesPresenter.navigationEvents.emit(new HeaderMoreOptionsNavigation(bundle));
        }
    }

    /**
     * Overwrites the flags with 0x400, which alone reruns every block, and invalidates the header
     * binding so it refreshes in the same pass.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x400;
        }
        this.scrollableHeader.invalidateAll();
        requestRebind();
    }

    /**
     * Only change kind 0 counts. For ids 0 to 7 it sets bit 1<<id and returns true; for example a
     * change of rows (id 7) sets 128 = 0x80, which selects the 0x680 adapter block. Other kinds
     * and ids return false.
     */
    @Override
    protected final boolean onFieldChange(int localizedFields, Object obj, int i) {
        boolean flag = true;
        switch (localizedFields) {
            case 0:
                if (i == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1;
                    }
                } else {
                    flag = false;
                }
                return flag;
            case 1:
                if (i == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2;
                    }
                } else {
                    flag = false;
                }
                return flag;
            case 2:
                if (i == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4;
                    }
                } else {
                    flag = false;
                }
                return flag;
            case 3:
                if (i == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 8;
                    }
                } else {
                    flag = false;
                }
                return flag;
            case 4:
                if (i == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 16;
                    }
                } else {
                    flag = false;
                }
                return flag;
            case 5:
                if (i == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 32;
                    }
                } else {
                    flag = false;
                }
                return flag;
            case 6:
                if (i == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 64;
                    }
                } else {
                    flag = false;
                }
                return flag;
            case 7:
                if (i == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 128;
                    }
                } else {
                    flag = false;
                }
                return flag;
            default:
                return false;
        }
    }

    /**
     * Sets 0x200, which every value mask contains, so the next pass reads all fields from the new
     * presenter.
     */
    @Override
    public final void setViewModel(PlacesPresenter viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x200;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public final void setVariable(Object variable) {
        // Casts whatever it gets, so a non-PlacesPresenter throws ClassCastException.
        this.setViewModel((PlacesPresenter)variable);
    }

    /**
     * Snapshots and clears the flags in one lock, gathers presenter values for the set bits, then
     * applies them. The header binding is executed last so it shows this pass's title, subtitle,
     * listener and actionsHidden.
     */
    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        PlacesPresenter mViewModel = this.viewModel;
        String subtitle;
        int moreOptionsVisibility;
        String title;
        int emptyVisibility;
        ArrayList<PlaceItem> rowList;
        boolean actionsHidden;
        int contentVisibility;
        // 0x6ef covers field ids 0, 1, 2, 3, 5, 6 and 7 plus 0x200 and 0x400; these are the ids
        // registered below.
        if ((0x6efL & dirtyFlags) != 0) {
            if((dirtyFlags & 0x601L) != 0) {
                ObservableField subtitleField;
                if(mViewModel != null) {
                    subtitleField = mViewModel.subtitle;
                } else {
                    subtitleField = null;
                }

                this.updateRegistration(0, subtitleField);
                if(subtitleField != null) {
                    subtitle = (String)subtitleField.mValue;
                } else {
                    subtitle = null;
                }
            } else {
                subtitle = null;
            }

            // actionsHidden is the negation of enabled, with null counted as not enabled: enabled
            // true gives false, while a null presenter or field gives true and hides the header
            // actions. When bit 0x602 is clear, the value is never applied.
            actionsHidden = true;
            if((dirtyFlags & 0x602L) != 0) {
                ObservableBoolean enabledField;
                if(mViewModel != null) {
                    enabledField = mViewModel.enabled;
                } else {
                    enabledField = null;
                }

                this.updateRegistration(1, enabledField);
                if(enabledField != null && enabledField.mValue) {
                    actionsHidden = false;
                }
            } else {
                actionsHidden = false;
            }

            if((dirtyFlags & 0x604L) != 0) {
                ObservableInt moreOptionsField;
                if(mViewModel != null) {
                    moreOptionsField = mViewModel.moreOptionsVisibility;
                } else {
                    moreOptionsField = null;
                }

                this.updateRegistration(2, moreOptionsField);
                if(moreOptionsField != null) {
                    moreOptionsVisibility = moreOptionsField.mValue;
                } else {
                    // Visibility values fall back to 0, which is View.VISIBLE, so without a
                    // presenter these views stay shown.
                    moreOptionsVisibility = 0;
                }
            } else {
                moreOptionsVisibility = 0;
            }

            if((dirtyFlags & 0x608L) != 0) {
                ObservableField titleField;
                if(mViewModel != null) {
                    titleField = mViewModel.title;
                } else {
                    titleField = null;
                }

                this.updateRegistration(3, titleField);
                if(titleField != null) {
                    title = (String)titleField.mValue;
                } else {
                    title = null;
                }
            } else {
                title = null;
            }

            if((dirtyFlags & 0x620L) != 0) {
                ObservableInt emptyField;
                if(mViewModel != null) {
                    emptyField = mViewModel.emptyVisibility;
                } else {
                    emptyField = null;
                }

                this.updateRegistration(5, emptyField);
                if(emptyField != null) {
                    emptyVisibility = emptyField.mValue;
                } else {
                    emptyVisibility = 0;
                }
            } else {
                emptyVisibility = 0;
            }

            if((dirtyFlags & 0x640L) != 0) {
                ObservableInt contentField;
                if(mViewModel != null) {
                    contentField = mViewModel.contentVisibility;
                } else {
                    contentField = null;
                }

                this.updateRegistration(6, contentField);
                if(contentField != null) {
                    contentVisibility = contentField.mValue;
                } else {
                    contentVisibility = 0;
                }
            } else {
                contentVisibility = 0;
            }

            // The list is kept as rowList for the adapter block; registering it as id 7 makes
            // later list changes set 0x80 through onFieldChange.
            if((dirtyFlags & 0x680L) != 0) {
                ObservableList<PlaceItem> rows;
                if(mViewModel != null) {
                    rows = mViewModel.rows;
                    rowList = rows;
                } else {
                    rows = null;
                    rowList = null;
                }

                this.updateRegistration(7, rows);
            } else {
                rowList = null;
            }
        } else {
            rowList = null;
            subtitle = null;
            title = null;
            contentVisibility = 0;
            emptyVisibility = 0;
            moreOptionsVisibility = 0;
            actionsHidden = false;
        }

        // Replaces the adapter's contents wholesale. It throws unless the attached adapter is a
        // PlacesAdapter, copies the rows into adapter.items (a null list empties it) and calls
        // notifyDataSetChanged, so any row change redraws the whole list.
        if((dirtyFlags & 0x680L) != 0) {
            RecyclerView recyclerView = this.recyclerView;
            if(!(recyclerView.getAdapter() instanceof PlacesAdapter)) {
                throw new RuntimeException("Adapter attached is not a ReflectPlacesV2Adapter");
            }

            PlacesAdapter adapter = (PlacesAdapter)recyclerView.getAdapter();
            ArrayList<PlaceItem> items;
            if(rowList == null) {
                items = new ArrayList<>();
            } else {
                items = rowList;
            }

            adapter.items.clear();
            adapter.items.addAll(items);
            adapter.notifyDataSetChanged();
        }

        // emptyVisibility sets recyclerView's visibility, moreOptionsVisibility sets
        // headerLayout's and contentVisibility sets titleText's.
        if((dirtyFlags & 0x620L) != 0) {
            this.recyclerView.setVisibility(emptyVisibility);
        }

        // On a full refresh the three image views lose any click listener.
        if((dirtyFlags & 0x500L) != 0) {
            this.iconImage.setOnClickListener(null);
            this.avatarImage.setOnClickListener(null);
            this.footerImage.setOnClickListener(null);
        }

        if((dirtyFlags & 0x604L) != 0) {
            this.headerLayout.setVisibility(moreOptionsVisibility);
        }

        if((dirtyFlags & 0x640L) != 0) {
            this.titleText.setVisibility(contentVisibility);
        }

        if((dirtyFlags & 0x601L) != 0) {
            this.scrollableHeader.setSubtitle(subtitle);
        }

        if((dirtyFlags & 0x608L) != 0) {
            this.scrollableHeader.setTitle(title);
        }

        // The header's click listener is set only on construction or invalidateAll and routes
        // clicks to onViewClicked.
        if((dirtyFlags & 0x400L) != 0) {
            this.scrollableHeader.setClickListener(this.clickListener);
        }

        if((dirtyFlags & 0x602L) != 0) {
            this.scrollableHeader.setActionsHidden(actionsHidden);
        }

        this.scrollableHeader.executeBindingsInternal();
    }

    /**
     * Checks its own flags under the lock first, then the header binding.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }

        if (this.scrollableHeader.hasPendingBindings()) {
            return true;
        }

        return false;
    }
}
