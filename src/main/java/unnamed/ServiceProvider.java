/*
 * Creates one service per kind from a single provider. get() switches on kind: most branches wrap
 * the Context from a ContextSupplier in a new helper, others cast the provider's result to a
 * collaborator type and wrap it, and kind 13 builds a Cronet engine through configureCronetEngine.
 * Kind 0 returns whatever RideManager.getInstance gives, and kind 2 returns the provider's own
 * result unchanged.
 */
package unnamed;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import android.content.Context;
import android.view.accessibility.AccessibilityManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builds one service per kind. Most kinds need contextProvider to be a ContextSupplier. Kinds 2,
 * 7, 10, 11 and 16 cast its get() result directly, 18 and 19 need other provider types, and the
 * default casts get() to Context.
 */
public final class ServiceProvider implements Factory {
  private final Provider contextProvider;
  /**
   * Fixed at construction; any value outside 0 to 19 reaches the default branch.
   */
  private int kind;

  /**
   * Leaves kind at 0, so get() returns the RideManager client.
   */
  public ServiceProvider(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public final Object get() {
    switch (kind) {
      case 0: {
        // RideManager.getInstance receives the ContextSupplier's Context; a null result throws
        // from the provides check.
        UberAuthClient uberClient = RideManager.getInstance(((ContextSupplier) contextProvider).get());
        Preconditions.checkNotNullFromProvides(uberClient);
        return uberClient;
      }
      case 1: {
        Context context = ((ContextSupplier) contextProvider).get();
        TimerConfigurationsBuilder builder = TimerConfigurations.newBuilder();
        // The timer metric is enabled unless the setting JACQUARD:enable_timer_metric reads false;
        // true is the fallback passed to SettingsReader.
        builder.setEnabled(SettingsReader.getBooleanSetting(context, "JACQUARD:enable_timer_metric", true));
        return builder.build();
      }
      case 2: {
        // Kind 2 hands back the cast result itself, adding no wrapper.
        TileSyncManager tileSyncManager = (TileSyncManager) contextProvider.get();
        return tileSyncManager;
      }
      case 3: {
        Context context = ((ContextSupplier) contextProvider).get();
        return new AppInfo(context);
      }
      case 4: {
        Context context = ((ContextSupplier) contextProvider).get();
        return new AnalyticsManager(context);
      }
      case 5: {
        Context context = ((ContextSupplier) contextProvider).get();
        return new PreferencesHolder(context);
      }
      case 6: {
        Context context = ((ContextSupplier) contextProvider).get();
        return new MediaDeleteRequester(context);
      }
      case 7: {
        FeedbackAction2 feedbackAction = (FeedbackAction2) contextProvider.get();
        return new FeedbackHolder(feedbackAction);
      }
      case 8: {
        Context context = ((ContextSupplier) contextProvider).get();
        return new ContextHolder2(context);
      }
      case 9: {
        Context context = ((ContextSupplier) contextProvider).get();
        return new FeedbackEmailSender(context);
      }
      case 10: {
        DeviceIdProvider serviceHost = (DeviceIdProvider) contextProvider.get();
        return new ServiceHostClient(serviceHost);
      }
      case 11: {
        ResourceProvider resourceProvider = (ResourceProvider) contextProvider.get();
        return new SpeechComponent(resourceProvider);
      }
      case 12: {
        Context context = ((ContextSupplier) contextProvider).get();
        return new ResourceProvider(context);
      }
      case 13:
        // Wraps the builder delegate from configureCronetEngine in a CronetEngineBuilder and
        // builds an engine from its delegate; it throws if no Cronet provider is found.
        return new CronetEngineBuilder(configureCronetEngine(((ContextSupplier) contextProvider).get())).delegate.build();
      case 14: {
        Context context = ((ContextSupplier) contextProvider).get();
        return new TagUtils(context);
      }
      case 15: {
        Context context = ((ContextSupplier) contextProvider).get();
        return new JacketRepository(context);
      }
      case 16: {
        TimeSource config = (TimeSource) contextProvider.get();
        return new EventTimers(config);
      }
      case 17: {
        Context context = ((ContextSupplier) contextProvider).get();
        return new AccessibilityAnnouncer3(context);
      }
      case 18: {
        // Kind 18 requires the provider to be an AccessibilityManagerFactory, and the
        // ConnectivityMonitor is built from the AccessibilityManager it returns.
        AccessibilityManager manager = ((AccessibilityManagerFactory) contextProvider).get();
        return new ConnectivityMonitor(manager);
      }
      case 19: {
        // Kind 19 requires a FindPhoneFactory and pairs its JacquardUtils with a new DialogHelper.
        JacquardUtils utils = ((FindPhoneFactory) contextProvider).get();
        DialogHelper dialogHelper = AppProviders.newDialogHelper();
        return new SettingsState(utils, dialogHelper);
      }
      default: {
        // The default case casts get() straight to Context, so any provider returning a Context
        // works here, not only a ContextSupplier.
        Context context = (Context) contextProvider.get();
        return new ConfigRequestClient(context);
      }
    }
  }

  public ServiceProvider(Provider providerFactory, int i) {
    kind = i;
    this.contextProvider = providerFactory;
  }

  /**
   * Sorts a copy and takes its first entry, so the list CronetProvider.getAllProviders returned is never reordered here.
   * Throws when no provider is listed.
   */
  private static CronetEngineBuilderImpl configureCronetEngine(Context callbacks) {
    List<CronetProvider> cronetProviders = CronetProvider.getAllProviders(callbacks);
    List<CronetProvider> entries = new ArrayList<>(cronetProviders);
    if (entries.size() == 0) {
      throw new RuntimeException("Unable to find any Cronet provider. Have you included all necessary jars?");
    } else {
      for (CronetProvider cronetProvider : entries) {
        cronetProvider.isEnabled();
      }
      if (entries.size() == 0) {
        throw new RuntimeException("All available Cronet providers are disabled. A provider should be enabled before it can be used.");
      } else {
        // The comparator built with 20 orders the copy, and the first entry after sorting supplies
        // the builder; which provider wins depends on CronetProviderComparator.
        Collections.sort(entries, new CronetProviderComparator(20));
        CronetProvider first = entries.get(0);
        int unused = CronetApiVersion.API_LEVEL;
        // Returns the delegate of the chosen provider's builder; get() wraps it again in a
        // CronetEngineBuilder.
        return first.createBuilder().delegate;
      }
    }

  }
}
