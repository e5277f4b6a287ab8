/*
 * Shows the charging tips, backed by an injected LinkDialogViewModel. onCreateView gets the flow
 * controller and subscribes ChargingTipsEventHandler to the dialog events. It then starts a screen
 * timer, fills the title and link text, and registers the view model's gear listener.
 * onDestroyView2 undoes each of these: it unsubscribes, logs the elapsed time, stops the timer and
 * removes the listener. A back press closes the view model and returns false.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.URLSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.concurrent.TimeUnit;

public final class ChargingTipsScreen extends OnboardingBaseFragment {
  private Subscription subscription;

  public LinkDialogViewModel viewModel;

  public OnboardingController tipsCallback;

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstance) {
    ImageTextBinding binding;

    // Null unless the fragment is added inside OnboardingActivity; ChargingTipsEventHandler checks
    // for that before using it.
    tipsCallback = getChargingTipsListener();

    // Kept so that onDestroyView2 can unsubscribe.
    this.subscription = this.viewModel.dialogEvents.subscribe(new ChargingTipsEventHandler(this));

    binding = (ImageTextBinding) DataBinder.inflate(inflater, R.layout.fragment_charging_tips, parent);
    binding.setViewModel(viewModel);
    LinkDialogViewModel model = this.viewModel;
    model.screenTimer = ElapsedTimer.start(TimeSource.SYSTEM);
    // Integer division by 60000 turns milliseconds into whole minutes: 300000 ms gives 5, and
    // 90000 ms gives 1.
    model.titleText.setValue(model.stringProvider.getFormattedString(R.string.charge_time_message,
        new Object[] {LinkDialogViewModel.TIMEOUT.millis / 60000L}));
    CharSequence linkText = model.stringProvider.getText(R.string.charging_tips_link);
    String vendorId = model.arguments.vendorId;
    String productId = model.arguments.productId;
    Spannable linkified = model.deviceHelper.createStyledLinks(linkText);
    // A SpannableString copy allows spans to be removed and added in the loop.
    SpannableString text = new SpannableString(linkified);
    // Replace every plain URL span with one that carries the gear ids.
    URLSpan[] spans = text.getSpans(0, text.length(), URLSpan.class);
    for (URLSpan span : spans) {
      int spanStart = text.getSpanStart(span);
      int spanEnd = text.getSpanEnd(span);
      text.removeSpan(span);
      // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE. The new span covers the same range as the one
      // removed.
      text.setSpan(new TrackedUrlSpan(span.getURL(), vendorId, productId), spanStart, spanEnd, 33);
    }
    model.messageText.setValue(text);
    // Paired with removeGearUpdateListener in onDestroyView2.
    model.deviceRepository.addGearUpdateListener(model.stateListener);
    return binding.root;
  }

  @Override
  public final boolean handleBackPress() {
    viewModel.close();
    return false;
  }

  @Override
  public final String getCurrentTrigger() {
    return "CHARGING_TIPS_SCREEN";
  }

  @Override
  protected final String getStatusMessage() {
    return getString(R.string.onboarding_activate_jacket);
  }

  @Override
  public final void onAttach(Context context) {
    // onCreateView dereferences viewModel, so injection has to have filled it before the view is
    // created.
    FragmentInjector.inject(this);
    super.onAttach(context);
  }

  @Override
  public final void onDestroyView2() {
    // Unsubscribing first means no dialog event reaches the handler once the view is gone.
    this.subscription.unsubscribe();
    LinkDialogViewModel model = this.viewModel;
    Bundle bundle = new Bundle();
    // Elapsed time is read before the timer is stopped.
    bundle.putLong("Duration", model.screenTimer.elapsed(TimeUnit.MILLISECONDS));
    model.analytics.logWithBundle("SCREEN_CHARGING_TIPS", bundle, model.arguments.vendorId,
        model.arguments.productId, "");
    model.screenTimer.stop();
    model.deviceRepository.removeGearUpdateListener(model.stateListener);
    super.onDestroyView2();
  }
}
