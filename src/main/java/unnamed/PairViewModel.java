/*
 * State for a pair screen: bound title, description and animation text, a loading flag, and
 * streams for results and errors. EnabledObserver, ProductOnboardingObserver and
 * SystemMenuConfigObserver write into these fields, and trackEvent reports how long the screen
 * took.
 */
package unnamed;

import android.os.Bundle;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public final class PairViewModel {
    public final EventBus2 eventBus;
    private final AnalyticsCallbacks analytics;
    public final JacketRepository resources;
    public final TimedArguments args;
    public final ObservableFlag loading = new ObservableFlag(false);
    public final Observable2<ListOutcome> result = Observable2.empty();
    public final Observable2<Throwable> errors = Observable2.empty();
    public final Set<Subscription> disposables = new HashSet<>();
    public final BindableField<String> title = new BindableField<>();
    public final BindableField<String> description = new BindableField<>();
    public final BindableField<String> animation = new BindableField<>();
    public final ObservableInt progressVisibility = new ObservableInt();
    public final OnboardingConfigSource configSource = new OnboardingConfigSource();
    /**
     * Set by callers. trackEvent needs it to be non-null, otherwise the stop call throws
     * NullPointerException.
     */
    public RetryTimer stopwatch;
    public Clock nextDelay;

    public PairViewModel(EventBus2 eventBus, JacketRepository resources, ResourceProvider resourceProvider, TimedArguments arguments, AnalyticsCallbacks analytics) {
        this.eventBus = eventBus;
        this.resources = resources;
        this.args = arguments;
        // Copies the arguments' Clock timestamp into this field, not their DeviceSettings
        // nextDelay.
        this.nextDelay = arguments.nextDelayTimestamp;
        this.analytics = analytics;
        this.title.e(resourceProvider.getString(R.string.pair_title));
        this.description.e(resourceProvider.getString(R.string.pair_description));
    }

    public final void trackEvent(String action) {
        // Stopping first freezes the reading, so Duration is the elapsed milliseconds up to this
        // call.
        this.stopwatch.stop();
        Bundle extras = new Bundle();
        extras.putLong("Duration", this.stopwatch.elapsed(TimeUnit.MILLISECONDS));
        extras.putString("Screen", "Pair Your Jacquard Tag");

        // Empty strings fill the unused event slots; the action name comes from the caller.
        AnalyticsEvent event = AnalyticsEvent.create(
            this.args.vendorId, this.args.productId, "", action, "", "");
        analytics.onTagEventWithExtras(event, extras);
    }
}
