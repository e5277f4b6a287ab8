/*
 * Binds a TutorialHostPresenter to a section layout made of an included header (indicator), a
 * container of child views and an action button. setModel stores the presenter and sets a dirty
 * bit. executeBindings then registers each observable field of the presenter under a local id,
 * reads it and applies it to the views. onFieldChange turns a later change of one field into one
 * dirty bit, so the next pass rewrites only the views tied to that field. Clicks from the header
 * and the button come back through onViewClicked by listener index: 1 emits a PREVIOUS direction,
 * and 2 clears isVisible and submits the product's SKU.
 */
package unnamed;

import android.text.format.DateUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import com.google.android.material.button.MaterialButton;

public final class SkuInfoBinding extends ConfigSectionBinding implements ViewClickCallback {
  /**
   * Four bound slots; slot 3 is filled by the included ob_header2 layout and is passed to the
   * superclass as the header binding.
   */
  private static final IncludedLayouts sIncludes = new IncludedLayouts(4);

  /**
   * Bits 0x1 to 0x200 stand for local ids 0 to 9, 0x400 for a new model and 0x800 for a full
   * invalidation. Every value mask in executeBindings includes both 0x400 and 0x800, so either one
   * refreshes every value.
   */
  private long dirtyFlags = -1L;

  private final LinearLayout rootView;

  /**
   * Runs case 2 of onViewClicked; it is installed on actionButton through bindClickListener.
   */
  private final View.OnClickListener copySkuListener;

  /**
   * Runs case 1 of onViewClicked; it is installed on the indicator header.
   */
  private final View.OnClickListener previousListener;

  static {
    // The include sits in the root layout (index 0), and its binding lands in slot 3.
    sIncludes.setIncludes(0, new String[] { "ob_header2" }, new int[] { 3 }, new int[] { R.layout.ob_header2 });
  }

  public SkuInfoBinding(View view) {
    this(view, ViewDataBinding.mapBindings(view, 4, sIncludes, null));
  }

  private SkuInfoBinding(View view, Object[] bindings) {
    super(view, (ItemRowBinding) bindings[3], (LinearLayout) bindings[1], (MaterialButton) bindings[2]);
    rootView = (LinearLayout) bindings[0];
    rootView.setTag((java.lang.Object) null);
    container.setTag((java.lang.Object) null);
    actionButton.setTag((java.lang.Object) null);
    setRootTag(view);
    // The number given to each ViewClickListener is the onViewClicked case that runs for that
    // view.
    previousListener = (View.OnClickListener) new ViewClickListener(this, 1);
    copySkuListener = (View.OnClickListener) new ViewClickListener(this, 2);
    synchronized (this) {
      // Starts with only the full-invalidation bit, so the first pass sets the header's click
      // listener and reads every model value. The included header is invalidated as well.
      dirtyFlags = 2048L;
    }
    indicator.invalidateAll();
    requestRebind();
  }

  @Override
  public final void onViewClicked(int index, View view) {
    switch (index) {
      case 1:
        // Without a model, either click does nothing.
        TutorialHostPresenter viewHolder1 = this.viewHolder;
        if ((viewHolder1 != null)) {
          viewHolder1.events.emit(OnboardingDirection.PREVIOUS);
          return;
        }
        break;
      case 2:
        TutorialHostPresenter viewHolder2 = this.viewHolder;
        if ((viewHolder2 != null)) {
          // Clearing isVisible changes the value that a later bind passes as the third argument of
          // bindClickListener for the action button.
          viewHolder2.isVisible.set(false);
          // Sends the vendor, product and SKU ids with the current language tag;
          // ProductConfigCallback is built around the presenter.
          viewHolder2.cloudDataGateway.submitResponse((viewHolder2.arguments).vendorId, (viewHolder2.arguments).productId, (viewHolder2.arguments).skuId, viewHolder2.stringResources.getLanguageTag(), new ProductConfigCallback(viewHolder2));
          String logTag = TutorialHostPresenter.TAG;
          String string = String.valueOf((viewHolder2.arguments).skuId);
          // Logs the SKU id under the presenter's tag; for example, SKU 42 logs "Skuid is 42".
          FileLogger.logDebug(logTag, (string.length() != 0) ? "Skuid is ".concat(string) : new String("Skuid is "));
          viewHolder2.cloudDataGateway.submitAnswer((viewHolder2.arguments).vendorId, (viewHolder2.arguments).productId, (viewHolder2.arguments).skuId, viewHolder2.stringResources.getLanguageTag(), null);
          return;
        }
        break;
      default:
    }
  }

  /**
   * Stores the presenter, sets the new-model bit 0x400 and notifies property id 36, then schedules
   * a rebind. The views change later, in executeBindings, not here.
   */
  @Override
  public final void setModel(TutorialHostPresenter model) {
    this.viewHolder = model;
    synchronized (this) {
      dirtyFlags |= 0x400L;
    }
    notifyPropertyChanged(36);
    super.requestRebind();
  }

  @Override
  protected final void executeBindings() {
    long dirtyFlagsVal;
    // The flags are copied and cleared under the same lock the setters use. A change that lands
    // during this pass therefore sets a bit for the next pass.
    synchronized (this) {
      dirtyFlagsVal = dirtyFlags;
      dirtyFlags = 0;
    }
    TutorialHostPresenter viewHolder
        = this.viewHolder;
    int viewHolderIsVisibleViewInt = 0;
    boolean viewHolderIsVisibleViewVisible = false;
    int[] viewHolderIsVisibleGradientColorsGradientColorsGet = null;
    int[] viewHolderColorsGet = null;
    java.lang.String viewHolderIsVisibleOpenSourceTitleGet = null;
    java.lang.String viewHolderIsVisibleOpenSourceMessageGet = null;
    android.graphics.drawable.Drawable viewHolderIsVisibleIconDrawableGet = null;
    java.lang.String viewHolderSubtitleGet = null;
    int viewHolderSelectedIndexInt = 0;
    // 0xfbf covers every observable bit plus 0x400 and 0x800, but not 0x40, the included header's
    // bit, because no value has to be read for it.
    if (((dirtyFlagsVal & 0xfbfL) != 0)) {

      if (((dirtyFlagsVal & 0xc01L) != 0)) {
          ObservableField<int[]> gradientColors = null;
          if (viewHolder != null) {
              gradientColors = viewHolder.gradientColors;
          }
          // Registers the field under local id 0, the id onFieldChange receives when this field
          // changes.
          updateRegistration(0, gradientColors);

          if (gradientColors != null) {
              viewHolderIsVisibleGradientColorsGradientColorsGet = gradientColors.a;
          }
      }
      if (((dirtyFlagsVal & 0xc02L) != 0)) {
          ObservableField<java.lang.Boolean> isVisible = null;
          if (viewHolder != null) {
              isVisible = viewHolder.isVisible;
          }
          updateRegistration(1, isVisible);


          viewHolderIsVisibleViewVisible = ViewDataBinding.safeUnbox(isVisible != null ? isVisible.a : null);
      }
      if (((dirtyFlagsVal & 0xc04L) != 0)) {
          ObservableField<int[]> colors = null;
          if (viewHolder != null) {
              colors = viewHolder.colors;
          }
          updateRegistration(2, colors);

          if (colors != null) {
              viewHolderColorsGet = colors.a;
          }
      }
      if (((dirtyFlagsVal & 0xc08L) != 0)) {
          ObservableField<java.lang.Integer> spacing = null;
          if (viewHolder != null) {
              spacing = viewHolder.spacing;
          }
          updateRegistration(3, spacing);


          // This integer goes straight to actionButton.setVisibility, so it is expected to be
          // View.VISIBLE, INVISIBLE or GONE.
          viewHolderIsVisibleViewInt = ViewDataBinding.safeUnbox(spacing != null ? spacing.a : null);
      }
      if (((dirtyFlagsVal & 0xc10L) != 0)) {
          ObservableField<java.lang.String> descriptionText = null;
          if (viewHolder != null) {
              descriptionText = viewHolder.descriptionText;
          }
          updateRegistration(4, descriptionText);

          if (descriptionText != null) {
              viewHolderIsVisibleOpenSourceTitleGet = descriptionText.a;
          }
      }
      if (((dirtyFlagsVal & 0xc20L) != 0)) {
          ObservableField<java.lang.String> titleText = null;
          if (viewHolder != null) {
              titleText = viewHolder.titleText;
          }
          updateRegistration(5, titleText);

          if (titleText != null) {
              viewHolderIsVisibleOpenSourceMessageGet = titleText.a;
          }
      }
      if (((dirtyFlagsVal & 0xc80L) != 0)) {
          ObservableField<java.lang.String> subtitle = null;
          if (viewHolder != null) {
              subtitle = viewHolder.subtitle;
          }
          updateRegistration(7, subtitle);

          if (subtitle != null) {
              viewHolderSubtitleGet = subtitle.a;
          }
      }
      if (((dirtyFlagsVal & 0xd00L) != 0)) {
          ObservableField<android.graphics.drawable.Drawable> iconDrawable = null;
          if (viewHolder != null) {
              iconDrawable = viewHolder.iconDrawable;
          }
          updateRegistration(8, iconDrawable);

          if (iconDrawable != null) {
              viewHolderIsVisibleIconDrawableGet = iconDrawable.a;
          }
      }
      if (((dirtyFlagsVal & 0xe00L) != 0)) {
          ObservableField<java.lang.Integer> selectedIndex = null;
          if (viewHolder != null) {
              selectedIndex = viewHolder.selectedIndex;
          }
          updateRegistration(9, selectedIndex);


          // The selected index is later handed to announceAccessibility for the container.
          viewHolderSelectedIndexInt = ViewDataBinding.safeUnbox(selectedIndex != null ? selectedIndex.a : null);
      }
    }
    // Set only on a full invalidation, because the listener object never changes.
    if (((dirtyFlagsVal & 0x800L) != 0)) {
      indicator.setClickListener((View.OnClickListener) previousListener);
    }
    if (((dirtyFlagsVal & 0xc10L) != 0)) {
      indicator.setTitle(viewHolderIsVisibleOpenSourceTitleGet);
    }
    if (((dirtyFlagsVal & 0xd00L) != 0)) {
      indicator.setIcon(viewHolderIsVisibleIconDrawableGet);
    }
    if (((dirtyFlagsVal & 0xc80L) != 0)) {
      indicator.setContentDescription(viewHolderSubtitleGet);
    }
    if (((dirtyFlagsVal & 0xc20L) != 0)) {
      indicator.setDescription(viewHolderIsVisibleOpenSourceMessageGet);
    }
    if (((dirtyFlagsVal & 0xe00L) != 0)) {
      AccessibilityUtils.announceAccessibility(container, viewHolderSelectedIndexInt);
    }
    // A change of gradientColors, or a new model, replays the staggered slide-up of the
    // container's children.
    if (((dirtyFlagsVal & 0xc01L) != 0)) {
        ViewGroup viewGroup = container;
        long totalDelay = DateUtils.SECOND_IN_MILLIS / 2;

        // Walks the children from index 14 down to 0, so the container must hold at least fifteen
        // children. Child 14 starts after 500 ms and each next child 100 ms later, so child 0
        // starts at 500 + 14 × 100 = 1900 ms.
        for (int i = 14; i >= 0; --i) {
            View view = viewGroup.getChildAt(i);
            Animation anim = AnimationUtils
                    .loadAnimation(view.getContext(), R.anim.slide_up_anim);
            // A start time of -1 is Animation.START_ON_FIRST_FRAME, so each offset counts from the
            // next time that view draws.
            anim.setStartTime(-1);
            anim.setStartOffset(totalDelay);
            totalDelay += 100L;
            view.startAnimation(anim);
        }
    }
    if (((dirtyFlagsVal & 0xc04L) != 0)) {
        ViewGroup viewGroup = container;
        int[] gradientColors;
        // Without colors, the 15-entry fallback gives every child level 0.
        if (viewHolderColorsGet != null) {
            gradientColors = viewHolderColorsGet;
        } else {
            gradientColors = new int[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
        }

        int level, gradColor;

        // Colors are applied in reverse order; each 0-255 value becomes a 0-20 drawable level.
        for (int i = gradientColors.length - 1, childIndex = 0; i >= 0 && childIndex < viewGroup.getChildCount(); --i, ++childIndex) {
            // The loop stops when either the array or the children run out. With 15 colors and 15
            // children, child 0 takes colors[14] and child 14 takes colors[0]. Integer division
            // truncates: 128 * 20 / 255 = 2560 / 255 = 10.
            gradColor = gradientColors[i];
            level = gradColor * 20 / 255;
            // Each child needs a non-null background that reacts to setLevel, such as a level-list
            // drawable.
            viewGroup.getChildAt(childIndex).getBackground().setLevel(level);
        }
    }
    if (((dirtyFlagsVal & 0xc08L) != 0)) {
      actionButton.setVisibility(viewHolderIsVisibleViewInt);
    }
    if (((dirtyFlagsVal & 0xc02L) != 0)) {
      // The third argument is the isVisible flag; copySkuListener runs case 2 of onViewClicked.
      BindingAdapters.bindClickListener(actionButton, (android.view.View.OnClickListener) (copySkuListener), viewHolderIsVisibleViewVisible);
    }
    // Lets the included header apply its own pending values within this same pass.
    indicator.executePendingBindings();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      // Pending when any bit of its own is set, or when the included header still has work.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (indicator.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  protected final boolean onFieldChange(int localFieldId, java.lang.Object object, int fieldId) {
    // Only whole-object notices (BR._all) set a bit, and local id n sets bit 1 << n; for example,
    // id 5 (titleText) sets 0x20. The method returns true only when it set a bit, and false for
    // any other id or field.
    switch (localFieldId) {
      case 0 :
        ObservableField<int[]> gradientColors = (ObservableField<int[]>) object;
        if (fieldId == BR._all) {
          synchronized (this) {
            dirtyFlags |= 0x1L;
          }
          return true;
        } else {
          return false;
        }
      case 1 :
        ObservableField<java.lang.Boolean> isVisible = (ObservableField<java.lang.Boolean>) object;
        if (fieldId == BR._all) {
          synchronized (this) {
            dirtyFlags |= 0x2L;
          }
          return true;
        } else {
          return false;
        }
      case 2 :
        ObservableField<int[]> colors = (ObservableField<int[]>) object;
        if (fieldId == BR._all) {
          synchronized (this) {
            dirtyFlags |= 0x4L;
          }
          return true;
        } else {
          return false;
        }
      case 3 :
        ObservableField<java.lang.Integer> spacing = (ObservableField<java.lang.Integer>) object;
        if (fieldId == BR._all) {
          synchronized (this) {
            dirtyFlags |= 0x8L;
          }
          return true;
        } else {
          return false;
        }
      case 4 :
        ObservableField<java.lang.String> descriptionText = (ObservableField<java.lang.String>) object;
        if (fieldId == BR._all) {
          synchronized (this) {
            dirtyFlags |= 0x10L;
          }
          return true;
        } else {
          return false;
        }
      case 5 :
        ObservableField<java.lang.String> titleText = (ObservableField<java.lang.String>) object;
        if (fieldId == BR._all) {
          synchronized (this) {
            dirtyFlags |= 0x20L;
          }
          return true;
        } else {
          return false;
        }
      case 6 :
        ItemRowBinding indicator = (ItemRowBinding) object;
        if (fieldId == BR._all) {
          synchronized (this) {
            dirtyFlags |= 0x40L;
          }
          return true;
        } else {
          return false;
        }
      case 7 :
        ObservableField<java.lang.String> subtitle = (ObservableField<java.lang.String>) object;
        if (fieldId == BR._all) {
          synchronized (this) {
            dirtyFlags |= 0x80L;
          }
          return true;
        } else {
          return false;
        }
      case 8 :
        ObservableField<android.graphics.drawable.Drawable> iconDrawable = (ObservableField<android.graphics.drawable.Drawable>) object;
        if (fieldId == BR._all) {
          synchronized (this) {
            dirtyFlags |= 0x100L;
          }
          return true;
        } else {
          return false;
        }
      case 9 :
        ObservableField<java.lang.Integer> selectedIndex = (ObservableField<java.lang.Integer>) object;
        if (fieldId == BR._all) {
          synchronized (this) {
            dirtyFlags |= 0x200L;
          }
          return true;
        } else {
          return false;
        }
    }
    return false;
  }

  /**
   * Casts any variable to TutorialHostPresenter, so another type throws ClassCastException.
   */
  @Override
  public final void setVariable(java.lang.Object variable) {
    setModel((TutorialHostPresenter) variable);
  }

  /**
   * Replaces all pending bits with 0x800, which every mask in executeBindings includes, so no
   * per-field change is lost. The included header is invalidated too.
   */
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 2048L;
    }
    indicator.invalidateAll();
    requestRebind();
  }

}
