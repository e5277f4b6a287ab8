/*
 * Binds a card layout to a ThemePresenter. executeBindings reads six observables from the model (a
 * text value, a drawable state, a URL, a visibility flag, a view state and a tint) and registers
 * each under its own slot. It then pushes the values into the title, image, icon, action button
 * and included configure layout. onFieldChange turns a change in slot n into dirty bit 1 << n, and
 * the next pass touches only the views whose mask contains that bit. Taps on the container and
 * action button come back through onViewClicked and emit navigation events, gated by the model's
 * isEnabled().
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.material.button.MaterialButton;

public final class MaterialCardBinding extends MaterialCardBaseBinding implements ViewClickCallback {
    private static final IncludedLayouts includes;
    /**
     * Bits 0x1 to 0x40 follow slots 0 to 6, 0x80 marks a new model and 0x100 the first pass. The
     * constructor replaces the -1 start value with 0x100.
     */
    private long dirtyFlags = -1L;
    private final LinearLayout rootLayout;
    private final View.OnClickListener secondaryClickListener;
    private final View.OnClickListener primaryClickListener;

    static {
        int i = 1;
        includes = new IncludedLayouts(7);
        final String[] array = {"product_common_configure"};
        final int[] array2 = {6};
        final int[] array3 = {R.layout.product_common_configure};
        // Declares one include whose binding fills slot 6, the slot the constructor casts to
        // ConfigureItemBindingBase.
        includes.setIncludes(i, array, array2, array3);
    }

    public MaterialCardBinding(final View view) {
        this(view, mapBindings(view, 7, MaterialCardBinding.includes, null));
    }

    // Takes the views that mapBindings found under the root view.
    private MaterialCardBinding(final View view, final Object[] array) {
        // The slots are 0 root layout, 1 container, 2 icon, 3 title, 4 image, 5 action button and
        // 6 included binding. Each must have the cast type, or construction fails with
        // ClassCastException.
        super(view, (MaterialButton) array[5], (ImageView) array[2],
                (ConfigureItemBindingBase) array[6], (RelativeLayout) array[1],
                (AppCompatImageView) array[4], (AppCompatTextView) array[3]);
        this.actionButton.setTag(null);
        (this.rootLayout = (LinearLayout) array[0]).setTag(null);
        this.icon.setTag(null);
        this.container.setTag(null);
        this.image.setTag(null);
        this.title.setTag(null);
        this.bindRootView(view);
        // executeBindings attaches id 2 to the action button and id 1 to the container.
        // onViewClicked switches on the same ids.
        this.secondaryClickListener = new ViewClickListener(this, 2);
        this.primaryClickListener = new ViewClickListener(this, 1);
        synchronized (this) {
            // 0x100 lies in every mask below, so the first pass reads all fields and wires both
            // listeners.
            this.dirtyFlags = 256L;
        }
        // The included binding gets its own rebind request before this binding finishes.
        this.includedLayout.requestRebind();
        this.finishBinding();
    }

    /**
     * Case 1, the container, opens the assign screen only while isEnabled() is false. Case 2, the
     * action button, adds a product only while it is true. With no model, either tap does nothing.
     */
    @Override
    public final void onViewClicked(final int n, final View view) {
        switch (n) {
            case 1: {
                final ThemePresenter viewModel = this.viewModel;
                if (viewModel != null && !viewModel.isEnabled()) {
                    viewModel.events.emit(NavigationStartAssignScreen.INSTANCE);
                    return;
                }
                break;
            }
            case 2: {
                final ThemePresenter viewModel = this.viewModel;
                if (viewModel != null && viewModel.isEnabled()) {
                    final Observable2<ProductEvent> events = viewModel.events;
                    // The label comes from resources; a null result throws a NullPointerException
                    // through throw null.
                    final String s = viewModel.resources.getString(R.string.material_card_action);
                    if (s == null) {
                        throw null;
                    }
                    events.emit(new NavigationAddProduct(s));
                    return;
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public final void setViewModel(final ThemePresenter viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x80 lies in all six field masks, so the next pass re-reads and re-registers every
            // model field.
            this.dirtyFlags |= 0x80L;
        }
        this.notifyPropertyChanged(36);
        super.finishBinding();
    }

    @Override
    protected final void executeBindings() {
        long l;
        synchronized (this) {
            // Copies and clears the flags in one locked step, so bits set by field changes during
            // the pass wait for the next pass.
            l = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final ThemePresenter viewModel = this.viewModel;
        int color;
        String url;
        LoadCallback imageOptions;
        int isEnabled;
        ThemedViewState viewState;
        int configureVisibility;
        String primaryText;
        // 0x1BF is every bit except 0x40, so a change reported only by the included binding skips
        // all field reads here.
        if ((0x1BFL & l) != 0x0L) {
            if ((l & 0x181L) != 0x0L) {
                ObservableField secondaryValue;
                if (viewModel != null) {
                    secondaryValue = viewModel.secondaryValue;
                } else {
                    secondaryValue = null;
                }
                // Slot numbers passed to updateRegistration must match the cases in onFieldChange. For
                // example, a tint change arrives as slot 5 and sets 0x20, and the next pass then
                // matches only 0x1A0, so only the title color is set.
                this.updateRegistration(0, secondaryValue);
                if (secondaryValue != null) {
                    primaryText = (String) secondaryValue.value;
                } else {
                    primaryText = null;
                }
            } else {
                primaryText = null;
            }
            // The drawable state and the URL share one mask, 0x18A, so a change in either re-reads
            // both and reloads the image with the current pair.
            if ((l & 0x18AL) != 0x0L) {
                ObservableField drawableState;
                ObservableField primaryValue;
                if (viewModel != null) {
                    drawableState = viewModel.drawableState;
                    primaryValue = viewModel.primaryValue;
                } else {
                    drawableState = null;
                    primaryValue = null;
                }
                this.updateRegistration(1, drawableState);
                this.updateRegistration(3, primaryValue);
                if (drawableState != null) {
                    imageOptions = (LoadCallback) drawableState.value;
                } else {
                    imageOptions = null;
                }
                if (primaryValue != null) {
                    url = (String) primaryValue.value;
                } else {
                    url = null;
                }
            } else {
                imageOptions = null;
                url = null;
            }
            // When visibility is true, the action button and icon show (0, View.VISIBLE) and the
            // included layout hides (8, View.GONE). When it is false they swap, and a null model
            // counts as false.
            final long l2 = l & 0x184L;
            if (l2 != 0x0L) {
                ObservableBoolean visibility;
                if (viewModel != null) {
                    visibility = viewModel.visibility;
                } else {
                    visibility = null;
                }
                this.updateRegistration(2, visibility);
                boolean enabled;
                if (visibility != null) {
                    enabled = visibility.value;
                } else {
                    enabled = false;
                }
                if (l2 != 0x0L) {
                    if (enabled) {
                        l |= 0x1400L;
                    } else {
                        l |= 0x0A00L;
                    }
                }
                if (enabled) {
                    isEnabled = 0;
                    configureVisibility = 8;
                } else {
                    isEnabled = 8;
                    configureVisibility = 0;
                }
            } else {
                // These defaults are never applied, since the setVisibility calls share the 0x184
                // mask that was not set.
                configureVisibility = 0;
                isEnabled = 0;
            }
            if ((l & 0x190L) != 0x0L) {
                ObservableField contextEntry;
                if (viewModel != null) {
                    contextEntry = viewModel.contextEntry;
                } else {
                    contextEntry = null;
                }
                this.updateRegistration(4, contextEntry);
                if (contextEntry != null) {
                    viewState = (ThemedViewState) contextEntry.value;
                } else {
                    viewState = null;
                }
            } else {
                viewState = null;
            }
            if ((l & 0x1A0L) != 0x0L) {
                ObservableInt tintColor;
                if (viewModel != null) {
                    tintColor = viewModel.tintColor;
                } else {
                    tintColor = null;
                }
                this.updateRegistration(5, tintColor);
                if (tintColor != null) {
                    color = tintColor.value;
                } else {
                    color = 0;
                }
            } else {
                color = 0;
            }
        } else {
            color = 0;
            url = null;
            imageOptions = null;
            isEnabled = 0;
            viewState = null;
            configureVisibility = 0;
            primaryText = null;
        }
        if ((0x100L & l) != 0x0L) {
            // Listeners are attached only on the first pass, because only the constructor raises
            // 0x100.
            this.actionButton.setOnClickListener(this.secondaryClickListener);
            this.container.setOnClickListener(this.primaryClickListener);
        }
        if ((l & 0x184L) != 0x0L) {
            this.actionButton.setVisibility(isEnabled);
            this.icon.setVisibility(isEnabled);
            this.includedLayout.getRoot().setVisibility(configureVisibility);
        }
        if ((l & 0x190L) != 0x0L) {
            // With no model, a null view state is passed through.
            this.includedLayout.setItem(viewState);
        }
        if ((l & 0x18AL) != 0x0L) {
            final AppCompatImageView image = this.image;
            final Context context = image.getContext();
            // Nothing is loaded when the view has no context or the URL fails the validity check,
            // and this code then leaves the image as it was.
            if (context != null && JacquardUtils.isValidUrl(url)) {
                ImageLoader.from(context).load(url).listener(imageOptions).into(image);
            }
        }
        if ((l & 0x181L) != 0x0L) {
            BindingAdapters.setText(this.title, primaryText);
        }
        if ((l & 0x1A0L) != 0x0L) {
            this.title.setTextColor(color);
        }
        // Called at the end of every pass, whatever bits were set.
        this.includedLayout.executeChildBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included binding is reported too, even when this binding's own flags
        // are clear.
        if (this.includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected final boolean onFieldChange(final int n, final Object o, final int n2) {
        // Only field id 0 marks a bit and returns true; other ids and unknown slots return false.
        // Slot 6 is the included binding itself, and its bit 0x40 falls in no field mask.
        boolean b = true;
        switch (n) {
            default: {
                return false;
            }
            case 6: {
                final ConfigureItemBindingBase configureItemBindingBase = (ConfigureItemBindingBase) o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x40L;
                    }
                } else {
                    b = false;
                }
                return b;
            }
            case 5: {
                final ObservableInt observableInt = (ObservableInt) o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x20L;
                    }
                } else {
                    b = false;
                }
                return b;
            }
            case 4: {
                final ObservableField observableField = (ObservableField) o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x10L;
                    }
                } else {
                    b = false;
                }
                return b;
            }
            case 3: {
                final ObservableField observableField2 = (ObservableField) o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x8L;
                    }
                } else {
                    b = false;
                }
                return b;
            }
            case 2: {
                final ObservableBoolean observableBoolean = (ObservableBoolean) o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x4L;
                    }
                } else {
                    b = false;
                }
                return b;
            }
            case 1: {
                final ObservableField observableField3 = (ObservableField) o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x2L;
                    }
                } else {
                    b = false;
                }
                return b;
            }
            case 0: {
                final ObservableField observableField4 = (ObservableField) o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1L;
                    }
                } else {
                    b = false;
                }
                return b;
            }
        }
    }

    @Override
    public final void setVariable(final Object o) {
        // Null is stored as no model; an object of another type throws ClassCastException.
        this.setViewModel((ThemePresenter) o);
    }

    @Override
    public final void requestRebind() {
        throw null;
    }
}
