/*
 * Binds an onboarding view model to a low-battery screen. Observable texts, booleans and a
 * drawable on the model drive labels, an animation, three visibilities and three backgrounds, and
 * two click handlers send navigation events back through the model. A single dirtyFlags bit set is
 * shared by the setters, the field-change callback and executeBindings, always under
 * synchronized(this). Setters and observable changes only set bits and request a rebind.
 * executeBindings later takes and clears those bits, re-registers the observables it reads,
 * updates only the views whose mask matches, and finally runs the three included bindings.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.airbnb.lottie.LottieAnimationView;

public final class LowBatteryBinding extends AbilityAnimationBaseBinding implements ViewClickCallback {
    /**
     * Fourteen slots, the same count passed to mapBindings. The static block records three
     * included layouts together with the slot that each of their bindings lands in.
     */
    private static final IncludedLayouts INCLUDES = new IncludedLayouts(14);
    private final View.OnClickListener helpClickListener;
    private final View.OnClickListener closeClickListener;
    /**
     * Bits 1 to 512 mark the observables registered under field ids 0 to 9, 2048 marks a new view
     * model, and 4096 forces a full rebind. The constructor replaces the initial -1 with 4096.
     */
    private long dirtyFlags = -1;
    private final LinearLayout progressContainer;
    private final ProgressTintBinding progressBinding;

    static {
        // tos_header is included inside the view in slot 1, and its binding is stored in slot 11,
        // which the constructor passes as the last argument to the superclass.
        INCLUDES.setIncludes(1, new String[]{"tos_header"}, new int[]{11}, new int[]{R.layout.tos_header});
        INCLUDES.setIncludes(7, new String[]{"circular_progress_bar"}, new int[]{12}, new int[]{R.layout.circular_progress_bar});
        INCLUDES.setIncludes(10, new String[]{"fragment_low_battery"}, new int[]{13}, new int[]{R.layout.fragment_low_battery});
    }

    public LowBatteryBinding(View view) {
        // mapBindings returns 14 objects indexed as declared in INCLUDES, and slot 0 is the root
        // CoordinatorLayout.
        this(view, mapBindings(view, 14, INCLUDES, null));
    }

    private LowBatteryBinding(View view, Object[] bindings) {
        super(view, (LinearLayout)bindings[1], (LinearLayout)bindings[10], (View)bindings[5], (FrameLayout)bindings[9], (TextView)bindings[8], (FrameLayout)bindings[6], (LottieAnimationView)bindings[2], (GestureIconBindingBase)bindings[13],
                (TextView)bindings[4], (CoordinatorLayout)bindings[0], (TextView)bindings[3], (ItemImageTextBase)bindings[11]);
        // Each mapped view's tag is reset to null once its reference is held.
        this.topPanel.setTag(null);
        this.bottomPanel.setTag(null);
        this.divider.setTag(null);
        this.contentFrame.setTag(null);
        this.titleText.setTag(null);
        this.overlayFrame.setTag(null);
        this.animationView.setTag(null);
        this.progressContainer = (LinearLayout)bindings[7];
        this.progressContainer.setTag(null);
        // Slot 12 holds the binding of circular_progress_bar, included inside progressContainer
        // (slot 7). It is registered as a child like the superclass's included bindings.
        this.progressBinding = (ProgressTintBinding)bindings[12];
        this.setContainedBinding(this.progressBinding);
        this.subtitleText.setTag(null);
        this.coordinatorLayout.setTag(null);
        this.messageText.setTag(null);
        this.setRootTag(view);
        // Ids 2 and 1 are the values onViewClicked switches on: 2 opens help, 1 goes back.
        this.helpClickListener = new ViewClickListener(this, 2);
        this.closeClickListener = new ViewClickListener(this, 1);
        synchronized (this) {
            // Setting only 4096 is enough for the first pass because every mask tested in
            // executeBindings contains that bit; for example, 4096 & 6146 is non-zero.
            this.dirtyFlags = 4096L;
        }

        // Included bindings keep their own flags, so each is invalidated separately; requestRebind
        // then schedules executeBindings.
        this.footerBinding.invalidateAll();
        this.progressBinding.invalidateAll();
        this.headerBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final void setViewModel(OnboardingViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 2048 is part of every per-observable mask from 6146 to 6656. A new model therefore
            // makes the next pass read and re-register all eight observables. A null model yields
            // null texts, GONE visibilities and a null background.
            this.dirtyFlags |= 2048L;
        }

        this.notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Own bits are checked under the lock, and the children are asked afterwards; the
            // first pending answer ends the check.
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        return this.footerBinding.hasPendingBindings() || this.progressBinding.hasPendingBindings() || this.headerBinding.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 4096 alone already selects every branch in
            // executeBindings.
            this.dirtyFlags = 4096L;
        }
        this.footerBinding.invalidateAll();
        this.progressBinding.invalidateAll();
        this.headerBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int field) {
        boolean z = true;
        switch (localFieldId) {
            case 0:
                if (field != 0) {
                    return false;
                }

                synchronized (this) {
                    this.dirtyFlags |= 1L;
                }

                return z;
            case 1:
                if (field != 0) {
                    return false;
                }

                synchronized (this) {
                    this.dirtyFlags |= 2L;
                }

                return z;
            case 2:
                if (field != 0) {
                    return false;
                }

                synchronized (this) {
                    this.dirtyFlags |= 4L;
                }

                return z;
            case 3:
                if (field != 0) {
                    return false;
                }

                synchronized (this) {
                    this.dirtyFlags |= 8L;
                }

                return z;
            case 4:
                if (field != 0) {
                    return false;
                }

                synchronized (this) {
                    this.dirtyFlags |= 16L;
                }

                return z;
            case 5:
                if (field != 0) {
                    return false;
                }

                synchronized (this) {
                    this.dirtyFlags |= 32L;
                }

                return z;
            case 6:
                if (field != 0) {
                    return false;
                }

                synchronized (this) {
                    this.dirtyFlags |= 64L;
                }

                return z;
            case 7:
                if (field != 0) {
                    return false;
                }

                synchronized (this) {
                    this.dirtyFlags |= 128L;
                }

                return z;
            case 8:
                if (field != 0) {
                    return false;
                }

                synchronized (this) {
                    this.dirtyFlags |= 256L;
                }

                return z;
            case 9:
                if (field != 0) {
                    return false;
                }

                synchronized (this) {
                    this.dirtyFlags |= 512L;
                }

                return z;
            // Ids not handled above leave the flags untouched and report no change.
            default:
                return false;
        }
    }

    @Override
    public final void setVariable(Object object) {
    }

    @Override
    public final void onViewClicked(int id, View view) {
        OnboardingViewModel vm;
        switch (id) {
            case 1:
                vm = this.viewModel;
                if (vm != null) {
                    vm.events.emit(BackScreenNavigation.INSTANCE);
                }

                return;
            case 2:
                vm = this.viewModel;
                if (vm != null) {
                    // Logs the time elapsed since vm.lastAttachTime in milliseconds, for example 3500
                    // for a tap 3.5 s after start.
                    vm.trackDuration(System.currentTimeMillis() - vm.lastAttachTime, "NEED_HELP_LINK_TAPPED");
                    // The model's arguments are turned into a Bundle, and the help flag and state
                    // id are added before the navigation event is emitted.
                    Bundle bundle = vm.arguments.toBundle();
                    bundle.putBoolean("help_screen", true);
                    bundle.putInt("state_id", 10);
                    vm.events.emit(new NeedHelpLinkNavigation(bundle));
                }
            default:
                return;
        }
    }

    @Override
    protected final void executeBindings() {
        Drawable gradient;
        String titleText;
        String statusText;
        String descriptionText;
        String animationText;
        int gearVisibility;
        int loaderVisibility;
        int progressVisibility;
        long flags;
        synchronized (this) {
            // The bits are taken and cleared under the lock, so a change arriving while views are
            // updated sets fresh bits and triggers another pass.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        OnboardingViewModel vm = this.viewModel;
        // 7102 is the union of bits 2 to 512, 2048 and 4096. When none is set, the defaults in the
        // else branch are never applied, because every later mask except 5120 is a subset of 7102.
        if ((flags & 7102L) != 0L) {
            if ((flags & 6146L) != 0L) {
                ObservableField titleObs;
                if (vm != null) {
                    titleObs = vm.titleText;
                } else {
                    titleObs = null;
                }

                // Registering on each pass keeps id 1 pointing at the current model's titleText
                // field.
                this.updateRegistration(1, titleObs);
                titleText = titleObs != null ? (String)titleObs.value : null;
            } else {
                titleText = null;
            }

            if ((flags & 6148L) != 0L) {
                ObservableField statusObs;
                if (vm != null) {
                    statusObs = vm.statusText;
                } else {
                    statusObs = null;
                }

                this.updateRegistration(2, statusObs);
                statusText = statusObs != null ? (String)statusObs.value : null;
            } else {
                statusText = null;
            }

            if ((flags & 6152L) != 0L) {
                ObservableField descriptionObs;
                if (vm != null) {
                    descriptionObs = vm.descriptionText;
                } else {
                    descriptionObs = null;
                }

                this.updateRegistration(3, descriptionObs);
                descriptionText = descriptionObs != null ? (String)descriptionObs.value : null;
            } else {
                descriptionText = null;
            }

            if ((flags & 6160L) != 0L) {
                ObservableField animationObs;
                if (vm != null) {
                    animationObs = vm.animationText;
                } else {
                    animationObs = null;
                }

                this.updateRegistration(4, animationObs);
                animationText = animationObs != null ? (String)animationObs.value : null;
            } else {
                animationText = null;
            }

            if ((flags & 6176L) != 0L) {
                ObservableBoolean gearObs;
                if (vm != null) {
                    gearObs = vm.isNewGear;
                } else {
                    gearObs = null;
                }

                this.updateRegistration(5, gearObs);
                // A missing observable reads as false.
                boolean gearState = gearObs != null ? gearObs.a : false;
                if ((flags & 6176L) != 0L) {
                    if (gearState) {
                        flags |= 16384L;
                    } else {
                        flags |= 8192L;
                    }
                }

                // 0 is View.VISIBLE and 8 is View.GONE, so isNewGear being false hides
                // contentFrame.
                if (gearState) {
                    gearVisibility = 0;
                } else {
                    gearVisibility = 8;
                }
            } else {
                gearVisibility = 0;
            }

            if ((flags & 6272L) != 0L) {
                ObservableBoolean progressObs;
                if (vm != null) {
                    progressObs = vm.isLoading;
                } else {
                    progressObs = null;
                }

                // isLoading is watched under id 7, whose change sets bit 128 inside mask 6272; the
                // result controls overlayFrame.
                this.updateRegistration(7, progressObs);
                boolean flag = progressObs != null ? progressObs.a : false;
                if ((flags & 6272L) != 0L) {
                    if (flag) {
                        flags |= 65536L;
                    } else {
                        flags |= 32768L;
                    }
                }

                if (flag) {
                    loaderVisibility = 0;
                } else {
                    loaderVisibility = 8;
                }
            } else {
                loaderVisibility = 0;
            }

            if ((flags & 6400L) != 0L) {
                ObservableBoolean progressObs;
                if (vm != null) {
                    progressObs = vm.isUpdating;
                } else {
                    progressObs = null;
                }

                // isUpdating is watched under id 8 (bit 256, mask 6400) and controls the divider's
                // visibility.
                this.updateRegistration(8, progressObs);
                boolean flag = progressObs != null ? progressObs.a : false;
                if ((flags & 6400L) != 0L) {
                    if (flag) {
                        flags |= 262144L;
                    } else {
                        flags |= 131072L;
                    }
                }

                if (flag) {
                    progressVisibility = 0;
                } else {
                    progressVisibility = 8;
                }
            } else {
                progressVisibility = 0;
            }

            if ((flags & 6656L) != 0L) {
                ObservableField gradientObs;
                if (vm != null) {
                    gradientObs = vm.image;
                } else {
                    gradientObs = null;
                }

                this.updateRegistration(9, gradientObs);
                // One drawable becomes the background of three views: divider, contentFrame and
                // overlayFrame.
                gradient = gradientObs != null ? (Drawable)gradientObs.value : null;
            } else {
                gradient = null;
            }
        } else {
            animationText = null;
            descriptionText = null;
            statusText = null;
            titleText = null;
            progressVisibility = 0;
            gearVisibility = 0;
            loaderVisibility = 0;
            gradient = null;
        }

        if ((flags & 6656L) != 0L) {
            this.divider.setBackground(gradient);
            this.contentFrame.setBackground(gradient);
            this.overlayFrame.setBackground(gradient);
        }

        if ((flags & 6400L) != 0L) {
            this.divider.setVisibility(progressVisibility);
        }

        if ((flags & 6176L) != 0L) {
            this.contentFrame.setVisibility(gearVisibility);
        }

        if ((flags & 6148L) != 0L) {
            // The titleText view shows the status observable (bit 4), while the title observable
            // goes to footerBinding further down.
            BindingAdapters.setText(this.titleText, statusText);
        }

        if ((flags & 6272L) != 0L) {
            this.overlayFrame.setVisibility(loaderVisibility);
        }

        if ((flags & 6160L) != 0L) {
            BindingAdapters2.setAnimation(this.animationView, animationText);
        }

        // Runs when bit 1024 is set or on a full rebind.
        if ((flags & 5120L) != 0L) {
            this.headerBinding.onClick();
        }

        // One-time setup on a full rebind: the progress tint comes from a color resource, and the
        // help and close listeners are attached.
        if ((flags & 4096L) != 0L) {
            this.progressBinding.setIndeterminateTint(ColorStateList.valueOf(this.getColorFromResource(this.root, R.color.jq_black)));
            this.subtitleText.setOnClickListener(this.helpClickListener);
            this.footerBinding.setClickListener(this.closeClickListener);
        }

        if ((flags & 6152L) != 0L) {
            BindingAdapters.setText(this.messageText, descriptionText);
        }

        if ((flags & 6146L) != 0L) {
            this.footerBinding.setTitle(titleText);
        }

        // Children run last, after this pass has pushed values into them, so they bind the new
        // values in the same frame.
        this.footerBinding.executePendingBindings();
        this.progressBinding.executePendingBindings();
        this.headerBinding.executePendingBindings();
    }
}
