/*
 * Binds a tutorial screen to a TutorialViewModel: two arrows, a continue button and a ViewPager
 * whose adapter returns TriggerFragment pages. Nine observable fields of the view model each sit
 * in their own slot, and a change in one sets a matching dirty bit. executeBindings re-reads only
 * the fields whose masks match, then pushes values to the views in a fixed order: arrows,
 * listeners, button state, pager listener, adapter, page index, pattern page and gesture feedback.
 * Clicks come back through onViewClicked with ids 1 to 3, which act on the view model read at
 * click time and can advance or finish the tutorial.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;

import java.util.concurrent.TimeUnit;

public final class TutorialPagerBinding extends ViewDataBinding implements ViewClickCallback
{
  public final ImageView leftArrow;

  public final ImageView rightArrow;

  public final MaterialButton continueButton;

  public final ViewPager pager;
  protected TutorialViewModel viewModel;
  /**
   * Holds the view model last added as page-change listener, so it can be removed when another
   * view model arrives.
   */
  private TutorialViewModel pageChangeListener;
  /**
   * Bits 1 to 256 mark changes in the nine observed fields (slots 0 to 8 in that order), bit 512 a
   * new view model, and bit 1024 a full rebind.
   */
  private long dirtyFlags;
  @SuppressWarnings("FieldCanBeLocal")
  private final RelativeLayout rootLayout;
  private final View.OnClickListener continueClickListener;
  private final View.OnClickListener leftClickListener;
  private final View.OnClickListener rightClickListener;

  public TutorialPagerBinding(View root)
  {
    // Nine slots: 0 currentGear, 1 patternIndex, 2 tutorialStep, 3 isCompleted, 4 isLedEnabled, 5
    // gestureSuccessCount, 6 subtitle, 7 hintCount, 8 tutorialIndex.
    super(root, 9);
    // No id table is passed; slots 0 to 4 hold the root, the two arrows, the pager and the
    // continue button.
    final Object[] bindings = mapBindings(root, 5, null, null);
    this.leftArrow = (ImageView) bindings[1];
    this.rightArrow = (ImageView) bindings[2];
    this.continueButton = (MaterialButton) bindings[4];
    this.pager = (ViewPager) bindings[3];
    dirtyFlags = -1L;
    this.leftArrow.setTag(null);
    this.rightArrow.setTag(null);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.continueButton.setTag(null);
    this.pager.setTag(null);
    setRootTag(root);
    // The ids 3, 1 and 2 given here are the case numbers that onViewClicked switches on.
    continueClickListener = new ViewClickListener(this, 3);
    leftClickListener = new ViewClickListener(this, 1);
    rightClickListener = new ViewClickListener(this, 2);
    synchronized(this)
    {
      // Bit 1024 is inside every mask, so the first pass reads every field and attaches the click
      // listeners.
      dirtyFlags = 1024L;
    }
    requestRebind();
  }

  @Override
  public void onViewClicked(int sourceId, View callbackArg_0)
  {
    switch (sourceId)
    {
      case 1:
        {
          // Both arrows make the same view model call. The view model is read when the click
          // happens, so it may be set or replaced after the listeners are attached.
          TutorialViewModel viewModel = this.viewModel;
          if (viewModel != null)
          {
            viewModel.emitScreenEvent();
          }
          break;
        }
      case 2:
        {
          TutorialViewModel viewModel = this.viewModel;
          if (viewModel != null)
          {
            viewModel.emitScreenEvent();
          }
          break;
        }
      case 3:
        {
          TutorialViewModel viewModel = this.viewModel;
          if (viewModel != null)
          {
            // on the last page the tutorial is finished, otherwise the next page is shown
            if (viewModel.tutorialIndex.get() == viewModel.tutorialScreens.size() - 1)
            {
              if (viewModel.isLedEnabled.get())
              {
                // Steps run in this order: progress is saved as LIGHT, the elapsed time in
                // milliseconds goes into the TUTORIALS_COMPLETED event built from the device ids
                // in arguments, completion is saved and the store flushed, and only then is the
                // next navigation posted.
                viewModel.progressStore.save("LIGHT");
                Bundle bundle = new Bundle();
                bundle.putLong("Duration", viewModel.scheduler.elapsed(TimeUnit.MILLISECONDS));
                AnalyticsCallbacks analytics = viewModel.configuration;
                DeviceArguments eventContext = viewModel.arguments;
                analytics.onTagEventWithExtras(AnalyticsEvent.create(eventContext.vendorId, eventContext.productId, eventContext.skuId, "TUTORIALS_COMPLETED", "", ""), bundle);
                viewModel.saveCompletion();
                viewModel.progressStore.flush();
                viewModel.events.post(NavigateNextNavigation.INSTANCE);
                return;
              }
              // Without LED the last page just finishes the activity and skips the saving and
              // analytics steps.
              viewModel.events.post(FinishActivityNavigation.INSTANCE);
              return;
            }
            viewModel.showNextGestureTutorial();
            // If this set notifies slot 5, the rebind sees a count of 0, and the gesture branch of
            // executeBindings skips that value, so the reset produces no page feedback.
            viewModel.gestureSuccessCount.set(0);
            return;
          }
          break;
        }
    }
  }

  public void setViewModel(TutorialViewModel viewModel)
  {
    this.viewModel = viewModel;
    synchronized(this)
    {
      // Bit 512 is inside every field mask except the full-rebind-only one, so a new view model
      // re-reads all nine fields and moves the page-change listener.
      dirtyFlags |= 512L;
    }
    notifyPropertyChanged(36);
    super.requestRebind();
  }

  @Override
  protected void executeBindings()
  {
    long dirtyFlags;
    synchronized(this)
    {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    TutorialViewModel viewModel = this.viewModel;
    ItemPagerAdapter currentGearValue = null;
    ObservableField<Boolean> isLedEnabledViewModel = null;
    int ledVisibility = 0;
    String subtitleViewModelGet = null;
    int patternIndexViewModelGet = 0;
    boolean isCompletedViewModelGet = false;
    int rightArrowVisibility = 0;
    int tutorialIndexViewModelGet = 0;
    int hintCountViewModelGet = 0;
    ObservableField<String> subtitleViewModel = null;
    int gestureSuccessCountViewModelGet = 0;
    ObservableField<Integer> tutorialStepViewModel = null;
    ObservableField<Integer> hintCountViewModel = null;
    ObservableField<Boolean> isCompletedViewModel = null;
    int tutorialStepViewModelGet = 0;
    ObservableField<Integer> patternIndexViewModel = null;
    ObservableField<ItemPagerAdapter> currentGear = null;
    ObservableField<Integer> tutorialIndexViewModel = null;
    ObservableField<Integer> gestureSuccessCountViewModel = null;

    // Mask 2047 is bits 1 through 1024 together, so the field reads run whenever any tracked bit
    // is set.
    if ((dirtyFlags & 2047L) != 0)
    {


      // Mask 1537 is bit 1 (currentGear changed), 512 (new view model) or 1024 (full rebind); the
      // masks below follow the same pattern, each with its own field bit.
      if ((dirtyFlags & 1537L) != 0)
      {

        if (viewModel != null)
        {
          // read viewModel.currentGear
          currentGear = viewModel.currentGear;
        }
        // Slot 0 is pointed at the current currentGear field, so a later change there sets bit 1
        // through onChangeViewModelCurrentGear.
        updateRegistration(0, currentGear);


        if (currentGear != null)
        {
          // read viewModel.currentGear.get()
          currentGearValue = currentGear.get();
        }
      }
      if ((dirtyFlags & 1538L) != 0)
      {

        if (viewModel != null)
        {
          // read viewModel.patternIndex
          patternIndexViewModel = viewModel.patternIndex;
        }
        updateRegistration(1, patternIndexViewModel);


        // read viewModel.patternIndex.get()
        patternIndexViewModelGet = safeUnbox(patternIndexViewModel != null ? patternIndexViewModel.get() : null);
      }
      if ((dirtyFlags & 1540L) != 0)
      {

        if (viewModel != null)
        {
          // read viewModel.tutorialStep
          tutorialStepViewModel = viewModel.tutorialStep;
        }
        updateRegistration(2, tutorialStepViewModel);


        // read viewModel.tutorialStep.get()
        tutorialStepViewModelGet = safeUnbox(tutorialStepViewModel != null ? tutorialStepViewModel.get() : null);
      }
      if ((dirtyFlags & 1544L) != 0)
      {

        if (viewModel != null)
        {
          // read viewModel.isCompleted
          isCompletedViewModel = viewModel.isCompleted;
        }
        updateRegistration(3, isCompletedViewModel);


        // read viewModel.isCompleted.get()
        isCompletedViewModelGet = safeUnbox(isCompletedViewModel != null ? isCompletedViewModel.get() : null);
      }
      if ((dirtyFlags & 1552L) != 0)
      {

        if (viewModel != null)
        {
          // read viewModel.isLedEnabled
          isLedEnabledViewModel = viewModel.isLedEnabled;
        }
        updateRegistration(4, isLedEnabledViewModel);


        // read ViewDataBinding.safeUnbox(isLedEnabled.get())
        boolean isLedEnabledGet = safeUnbox(isLedEnabledViewModel != null ? isLedEnabledViewModel.get() : null);


        if((dirtyFlags & 1552L) != 0)
        {
            if(isLedEnabledGet)
            {
                dirtyFlags |= 0x5000L;
            } else
            {
                dirtyFlags |= 0x2800L;
            }
        }
        // read !ViewDataBinding.safeUnbox(isLedEnabled.get())
        boolean androidDatabindingViewDataBindingSafeUnboxBooleanIsLedEnabledViewModelGetIs = !isLedEnabledGet;
        // read ViewDataBinding.safeUnbox(isLedEnabled.get()) ? View.VISIBLE : View.GONE
        ledVisibility = ((androidDatabindingViewDataBindingSafeUnboxBooleanIsLedEnabledViewModelGetIs) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        // read ViewDataBinding.safeUnbox(isLedEnabled.get()) ? View.GONE : View.VISIBLE
        rightArrowVisibility = ((!androidDatabindingViewDataBindingSafeUnboxBooleanIsLedEnabledViewModelGetIs) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
      }
      if ((dirtyFlags & 1568L) != 0)
      {

        if (viewModel != null)
        {
          // read viewModel.gestureSuccessCount
          gestureSuccessCountViewModel = viewModel.gestureSuccessCount;
        }
        updateRegistration(5, gestureSuccessCountViewModel);


        // read viewModel.gestureSuccessCount.get()
        gestureSuccessCountViewModelGet = safeUnbox(gestureSuccessCountViewModel != null ? gestureSuccessCountViewModel.get() : null);
      }
      if ((dirtyFlags & 1600L) != 0)
      {

        if (viewModel != null)
        {
          // read viewModel.subtitle
          subtitleViewModel = viewModel.subtitle;
        }
        updateRegistration(6, subtitleViewModel);


        if (subtitleViewModel != null)
        {
          // read viewModel.subtitle.get()
          subtitleViewModelGet = subtitleViewModel.get();
        }
      }
      if ((dirtyFlags & 1664L) != 0)
      {

        if (viewModel != null)
        {
          // read viewModel.hintCount
          hintCountViewModel = viewModel.hintCount;
        }
        updateRegistration(7, hintCountViewModel);


        // read viewModel.hintCount.get()
        hintCountViewModelGet = safeUnbox(hintCountViewModel != null ? hintCountViewModel.get() : null);
      }
      if ((dirtyFlags & 1792L) != 0)
      {

        if (viewModel != null)
        {
          // read viewModel.tutorialIndex
          tutorialIndexViewModel = viewModel.tutorialIndex;
        }
        updateRegistration(8, tutorialIndexViewModel);


        // read viewModel.tutorialIndex.get()
        tutorialIndexViewModelGet = safeUnbox(tutorialIndexViewModel != null ? tutorialIndexViewModel.get() : null);
      }
    }
    // The two arrows always take opposite states: with isLedEnabled true the left arrow is VISIBLE
    // and the right one GONE, and with false it is the other way round.
    if ((dirtyFlags & 1552L) != 0)
    {
      this.leftArrow.setVisibility(ledVisibility);
      this.rightArrow.setVisibility(rightArrowVisibility);
    }
    // Only a full rebind attaches the click listeners. They are fixed objects made in the
    // constructor, and onViewClicked reads this.viewModel at click time, so a new view model needs
    // no rewiring.
    if ((dirtyFlags & 1024L) != 0)
    {
      this.leftArrow.setOnClickListener(leftClickListener);
      this.rightArrow.setOnClickListener(rightClickListener);
      this.continueButton.setOnClickListener(continueClickListener);
    }
    if ((dirtyFlags & 1544L) != 0)
    {
      // The continue button is enabled only while isCompleted holds true.
      this.continueButton.setEnabled(isCompletedViewModelGet);
    }
    if ((dirtyFlags & 1540L) != 0)
    {
      // A non-zero tutorialStep makes the continue button send accessibility event type 8; a step
      // of 0 sends nothing.
      if(tutorialStepViewModelGet != 0) {this.continueButton.sendAccessibilityEvent(8);}
    }
    if ((dirtyFlags & 1664L) != 0)
    {
      // A non-zero hintCount performs accessibility action 128 on the continue button; a count of
      // 0 does nothing.
      if(hintCountViewModelGet == 0) {} else {this.continueButton.performAccessibilityAction(128, ((Bundle) (null)));}
    }
    if ((dirtyFlags & 1600L) != 0)
    {
      TextBindingAdapter.setText(this.continueButton, subtitleViewModelGet);
    }
    // The previous view model is removed before the new one is added, so the pager never reports
    // page changes to two view models at once.
    if ((dirtyFlags & 1536L) != 0)
    {
      this.pager.removeOnPageChangeListener(pageChangeListener);
      this.pager.addOnPageChangeListener(viewModel);
      pageChangeListener = viewModel;
    }
    // A null adapter value leaves the pager's current adapter in place. A non-null one is set, and
    // the pager's accessibility importance is set to 2.
    if ((dirtyFlags & 1537L) != 0)
    {
      ViewPager pager = this.pager;
      if (currentGearValue != null)
      {
        pager.setAdapter(currentGearValue);
        pager.setImportantForAccessibility(2);
      }
    }
    // This runs after the adapter step, so on a full rebind the index applies to the adapter that
    // was just set.
    if ((dirtyFlags & 1792L) != 0)
    {
      this.pager.setCurrentItem(tutorialIndexViewModelGet);
    }
    if ((dirtyFlags & 1538L) != 0)
    {
      ViewPager pager = this.pager;
      // A patternIndex of -1 skips this step. Otherwise, if the adapter has a fragment at that
      // index and it reports ready, a StatusTextRunnable is posted on its handler after the shared
      // delay.
      if (patternIndexViewModelGet != -1)
      {
        // The pager's adapter must be an ItemPagerAdapter or null, or this cast throws
        // ClassCastException.
        ItemPagerAdapter adapter = (ItemPagerAdapter) pager.getAdapter();
        if (adapter != null && adapter.getFragmentAt(patternIndexViewModelGet) != null)
        {
          TriggerFragment page = adapter.getFragmentAt(patternIndexViewModelGet);
          if (page.isReady())
          {
            page.handler.postDelayed(new StatusTextRunnable(page), TriggerFragment.timing.delayMillis);
          }
        }
      }
    }
    if ((dirtyFlags & 1568L) != 0)
    {
      // reports a successful gesture to the page that is currently shown
      ViewPager pager = this.pager;
      // A count of 0, as set after moving to the next tutorial, skips the feedback. The page must
      // also be active and allow gestures for anything to happen.
      if (gestureSuccessCountViewModelGet != 0)
      {
        ItemPagerAdapter adapter = (ItemPagerAdapter) pager.getAdapter();
        if (adapter != null && adapter.getFragmentAt(pager.getCurrentItem()) != null)
        {
          TriggerFragment page = adapter.getFragmentAt(pager.getCurrentItem());
          if (page.isActive())
          {
            FileLogger.logDebug(TriggerFragment.TAG, "makeSuccessfulGesture = " + page.successfulGestureCount + " isGestureCanExecute = " + page.gestureCanExecute);
            if (page.gestureCanExecute)
            {
              page.requireView().performAccessibilityAction(64, null);
              page.requireView().performAccessibilityAction(128, null);
              // The page's own counter decides the outcome. The first success (counter becomes 1)
              // blocks further gestures, drops pending handler callbacks, shows the instruction
              // text, enables continue and posts a delayed StatusTextRunnable with argument 1. Any
              // later success shows the done text and animates the page with the try-gesture
              // message.
              if (++page.successfulGestureCount == 1)
              {
                page.gestureCanExecute = false;
                page.handler.removeCallbacksAndMessages(null);
                page.setStatusText(page.getString(R.string.tutorial_instruction));
                page.setContinueEnabled(true);
                page.handler.postDelayed(new StatusTextRunnable(page, 1), TriggerFragment.timing.delayMillis);
                return;
              }
              page.gestureCanExecute = false;
              page.setStatusText(page.getString(R.string.tutorial_instruction_done));
              // The message joins the try-gesture text and the gesture name with a space, and
              // AnimationEndListener receives it for when the animation ends.
              String message = page.getString(R.string.tutorial_try_gesture) + " " + page.getGestureName();
              if (page.isActive())
              {
                Animation animation = AnimationUtils.loadAnimation(page.requireContext(), R.anim.tutorial_page_enter);
                animation.setAnimationListener(new AnimationEndListener(page, message));
                page.binding.animatedView.startAnimation(animation);
              }
              page.setContinueEnabled(true);
              return;
            }
          }
        }
      }
    }
  }

  @Override
  public boolean hasPendingBindings()
  {
    synchronized(this)
    {
      if(dirtyFlags != 0)
      {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll()
  {
      synchronized (this) {
          // Bit 1024 alone reaches every branch, because every mask in executeBindings includes
          // it.
          dirtyFlags = 1024L;
      }
      requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    // Each slot number from updateRegistration maps to one handler. Each handler ORs in bit 1
    // shifted left by the slot number (slot 0 gives 1, slot 8 gives 256), and only for field id 0.
    switch (localFieldId)
    {
      case 0 :
        return onChangeViewModelCurrentGear((ObservableField<ItemPagerAdapter>) object, fieldId);
      case 1 :
        return onChangeViewModelPatternIndex((ObservableField<Integer>) object, fieldId);
      case 2 :
        return onChangeViewModelTutorialStep((ObservableField<Integer>) object, fieldId);
      case 3 :
        return onChangeViewModelIsCompleted((ObservableField<Boolean>) object, fieldId);
      case 4 :
        return onChangeViewModelIsLedEnabled((ObservableField<Boolean>) object, fieldId);
      case 5 :
        return onChangeViewModelGestureSuccessCount((ObservableField<Integer>) object, fieldId);
      case 6 :
        return onChangeViewModelSubtitle((ObservableField<String>) object, fieldId);
      case 7 :
        return onChangeViewModelHintCount((ObservableField<Integer>) object, fieldId);
      case 8 :
        return onChangeViewModelTutorialIndex((ObservableField<Integer>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelCurrentGear(ObservableField<ItemPagerAdapter> ViewModelCurrentGear, int fieldId)
  {
    if (fieldId == 0)
    {
      synchronized(this)
      {
        dirtyFlags |= 1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelPatternIndex(ObservableField<Integer> ViewModelPatternIndex, int fieldId)
  {
    if (fieldId == 0)
    {
      synchronized(this)
      {
        dirtyFlags |= 2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelTutorialStep(ObservableField<Integer> ViewModelTutorialStep, int fieldId)
  {
    if (fieldId == 0)
    {
      synchronized(this)
      {
        dirtyFlags |= 4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsCompleted(ObservableField<Boolean> ViewModelIsCompleted, int fieldId)
  {
    if (fieldId == 0)
    {
      synchronized(this)
      {
        dirtyFlags |= 8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsLedEnabled(ObservableField<Boolean> ViewModelIsLedEnabled, int fieldId)
  {
    if (fieldId == 0)
    {
      synchronized(this)
      {
        dirtyFlags |= 16L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelGestureSuccessCount(ObservableField<Integer> ViewModelGestureSuccessCount, int fieldId)
  {
    if (fieldId == 0)
    {
      synchronized(this)
      {
        dirtyFlags |= 32L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelSubtitle(ObservableField<String> ViewModelSubtitle, int fieldId)
  {
    if (fieldId == 0)
    {
      synchronized(this)
      {
        dirtyFlags |= 64L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelHintCount(ObservableField<Integer> ViewModelHintCount, int fieldId)
  {
    if (fieldId == 0)
    {
      synchronized(this)
      {
        dirtyFlags |= 128L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelTutorialIndex(ObservableField<Integer> ViewModelTutorialIndex, int fieldId)
  {
    if (fieldId == 0)
    {
      synchronized(this)
      {
        dirtyFlags |= 256L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setVariable(Object variable)
  {
    // A null variable passes the cast and clears the view model. Any object that is not a
    // TutorialViewModel throws ClassCastException.
    setViewModel((TutorialViewModel) variable);
  }
}
