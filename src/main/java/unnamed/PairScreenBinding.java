/*
 * Binds a pairing screen: an animation view, a next button, a help link, a title text and an
 * included header binding, all driven by a PairViewModel. executeBindings reads the view model's
 * observable loading flag, animation, title, description and progress visibility, registering each
 * in its own slot so later changes return through onFieldChange as dirty bits. Clicks on the
 * button, help link and header close control go through ViewClickListeners whose ids onViewClicked
 * turns into tracked events and navigation results emitted on the view model.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

public final class PairScreenBinding extends AnimatedButtonBinding implements ViewClickCallback {
    private static final IncludedLayoutSet sIncludes;
    private final LinearLayout contentLayout;
    private final TextView titleView;
    private final TextView helpView;
    private final View.OnClickListener helpListener;
    private final View.OnClickListener nextListener;
    private final View.OnClickListener closeListener;
    /**
     * Bits: 1 header, 2 loading, 4 animation, 8 title, 16 description, 32 progress visibility, 64
     * view model, 128 full rebind.
     */
    private long dirtyFlags = -1L;

    public PairScreenBinding(View root) {
        // Six slots: 0 the root content layout, 1 title, 2 animation, 3 help link, 4 button and 5
        // the included header.
        this(root, mapBindings(root, 6, sIncludes, null));
    }

    private PairScreenBinding(View root, Object[] bindings) {
        super(root, (LottieAnimationView)bindings[2], (MaterialButton)bindings[4], (ItemImageTextBase)bindings[5]);
        this.animationView.setTag((Object)null);
        this.button.setTag((Object)null);
        this.contentLayout = (LinearLayout)bindings[0];
        this.contentLayout.setTag((Object)null);
        this.titleView = (TextView)bindings[1];
        this.titleView.setTag((Object)null);
        this.helpView = (TextView)bindings[3];
        this.helpView.setTag((Object)null);
        this.setRootTag(root);
        this.helpListener = new ViewClickListener(this, 2);
        this.nextListener = new ViewClickListener(this, 3);
        // Ids 1 to 3 match the cases in onViewClicked; the close listener goes to the header
        // binding rather than to a view held here.
        this.closeListener = new ViewClickListener(this, 1);
        synchronized(this) {
            this.dirtyFlags = 128L;
        }

        // A full rebind also invalidates the included header so both bind on the next pass.
        this.headerBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final void onViewClicked(int view, View v) {
        PairViewModel viewModel;
        switch(view) {
            case 1:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.eventBus.post(new BooleanValue(false));
                    viewModel.result.emit(BackTagNavigation.INSTANCE);
                }
                break;
            case 2:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    // Each click case does nothing when no view model is set; cases 2 and 3 record
                    // a tracked event before emitting their result.
                    viewModel.trackEvent("NEED_HELP_LINK_TAPPED");
                    viewModel.result.emit(HelpTagNavigation.INSTANCE);
                }
                break;
            case 3:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.trackEvent("PAIRSCREEN_NEXT_BUTTON_TAPPED");
                    // The vendor and product ids from the view model's arguments become the
                    // parameters of the list navigation result.
                    TimedArguments args = viewModel.args;
                    String vendorId = args.vendorId;
                    String productId = args.productId;
                    VidPidParams params = new VidPidParams(vendorId, productId);
                    viewModel.result.emit( new ListTagNavigation(params));
                }
                break;
        }

    }

    @Override
    public final void setViewModel(PairViewModel viewModel) {
        this.viewModel = viewModel;

        synchronized(this) {
            // Bit 64 makes every read in executeBindings run, since each of its masks includes 64.
            this.dirtyFlags |= 64L;
        }

        this.notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PairViewModel viewModel = this.viewModel;
        boolean dx = false;
        String titleString = null;
        String stringAnimationUrl = null;
        String descriptionString = null;
        int progressVisibility = 0;
        ObservableFlag observableBoolean;
        ObservableValue observableField;
        ObservableInt observableInt;
        // 254 is every bit except 1: the header bit needs no read, as the header's bindings run at
        // the end regardless.
        if ((dirtyFlags & 254L) != 0L) {
            if ((dirtyFlags & 194L) != 0L) {
                if (viewModel != null) {
                    observableBoolean = viewModel.loading;
                } else {
                    observableBoolean = null;
                }

                // Slot 1 is the one onFieldChange case 1 handles, so a later loading change sets
                // bit 2; slots 2 to 5 follow the same pattern with bits 4 to 32.
                this.updateRegistration(1, observableBoolean);
                if (observableBoolean != null) {
                    dx = observableBoolean.value;
                }
            }

            if ((dirtyFlags & 196L) != 0L) {
                if (viewModel != null) {
                    observableField = viewModel.animation;
                } else {
                    observableField = null;
                }

                this.updateRegistration(2, observableField);
                if (observableField != null) {
                    stringAnimationUrl = (String)observableField.value;
                }
            }

            if ((dirtyFlags & 200L) != 0L) {
                if (viewModel != null) {
                    observableField = viewModel.title;
                } else {
                    observableField = null;
                }

                this.updateRegistration(3, observableField);
                if (observableField != null) {
                    titleString = (String)observableField.value;
                }
            }

            if ((dirtyFlags & 208L) != 0L) {
                if (viewModel != null) {
                    observableField = viewModel.description;
                } else {
                    observableField = null;
                }

                this.updateRegistration(4, observableField);
                if (observableField != null) {
                    descriptionString = (String)observableField.value;
                }
            }

            if ((dirtyFlags & 224L) != 0L) {
                if (viewModel != null) {
                    observableInt = viewModel.progressVisibility;
                } else {
                    observableInt = null;
                }

                this.updateRegistration(5, observableInt);
                if (observableInt != null) {
                    progressVisibility = observableInt.value;
                }
            }
        }

        // Each setter uses the same mask as its read; for example a title change alone gives flags
        // 8, which passes 200 but no other mask, so only the header title is updated.
        if ((dirtyFlags & 224L) != 0L) {
            BindingAdapters2.setProgressVisibility(this.animationView, progressVisibility);
        }

        if ((dirtyFlags & 196L) != 0L) {
            BindingAdapters2.setAnimation(this.animationView, stringAnimationUrl);
        }

        // The button is enabled exactly when the loading flag's value is true, and disabled when
        // there is no view model.
        if ((dirtyFlags & 194L) != 0L) {
            ((MaterialButton)this.button).setEnabled(dx);
        }

        // The listeners are final, so they are attached only on a full rebind.
        if ((dirtyFlags & 128L) != 0L) {
            ((MaterialButton)this.button).setOnClickListener(this.nextListener);
            this.helpView.setOnClickListener(this.helpListener);
            this.headerBinding.setClickListener(this.closeListener);
        }

        if ((dirtyFlags & 208L) != 0L) {
            // The title view shows the description string and also uses it as its content
            // description.
            this.titleView.setContentDescription((CharSequence)descriptionString);
            BindingAdapters.setDescription(this.titleView, descriptionString);
        }

        if ((dirtyFlags & 200L) != 0L) {
            this.headerBinding.setTitle(titleString);
        }

        // Runs on every pass, after the header's title and click listener have been set above.
        this.headerBinding.executeBindingsInternal();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        // Pending if either this binding or the included header still has work.
        return this.headerBinding.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 128L;
        }
        this.headerBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot sets its own bit only for fieldId 0; any other id returns false, meaning no
        // rebind is needed.
        switch(localFieldId) {
            case 0:
                ItemImageTextBase header = (ItemImageTextBase)object;
                if (fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags |= 1L;
                    }
                    return true;
                }

                return false;
            case 1:
                ObservableFlag loadingField = (ObservableFlag)object;
                if (fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags |= 2L;
                    }
                    return true;
                }

                return false;
            case 2:
                ObservableValue animationField = (ObservableValue)object;
                if (fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags |= 4L;
                    }
                    return true;
                }

                return false;
            case 3:
                ObservableValue titleField = (ObservableValue)object;
                if (fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags |= 8L;
                    }
                    return true;
                }

                return false;
            case 4:
                ObservableValue descriptionField = (ObservableValue)object;
                if (fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags |= 16L;
                    }
                    return true;
                }

                return false;
            case 5:
                ObservableInt progressField = (ObservableInt)object;
                if (fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags |= 32L;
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
        this.setViewModel((PairViewModel)variable);
    }

    static {
        sIncludes = new IncludedLayoutSet(6);
        // Root layout index 0 includes the header layout, placed in binding slot 5, which the
        // constructor casts to the header binding.
        sIncludes.setIncludes(0, new String[]{"tos_header"}, new int[]{5}, new int[]{R.layout.tos_header});
    }
}
