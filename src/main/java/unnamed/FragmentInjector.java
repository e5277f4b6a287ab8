package unnamed;

import dagger.internal.Preconditions;
import android.app.Activity;
import android.app.Service;
import android.content.Context;

import com.google.jacquard.app.JQAbilityApplication;

/**
 * Injects activities, services, receivers and fragments with the injector that the application
 * hands out.
 */
public final class FragmentInjector {
  private FragmentInjector() {}

  public static void inject(Object target) {
    Preconditions.checkNotNullFromProvides(target);
    Context application;
    if (target instanceof Activity) {
      application = ((Activity) target).getApplication();
    } else if (target instanceof Service) {
      application = ((Service) target).getApplication();
    } else {
      // Fragments and other objects are injected from the running application.
      application = JQAbilityApplication.appContext;
    }
    if (!(application instanceof InjectorProvider)) {
      throw new RuntimeException(String.format("%s does not implement %s",
          application == null ? "null" : application.getClass().getCanonicalName(),
          InjectorProvider.class.getCanonicalName()));
    }
    injectReceiver(target, (InjectorProvider) application);
  }

  /** Injects the target with the injector of the given provider. */
  public static void injectReceiver(Object target, InjectorProvider provider) {
    AndroidInjector<Object> injector = provider.androidInjector();
    if (injector == null) {
      throw new NullPointerException(provider.getClass() + ".androidInjector() returned null");
    }
    injector.a(target);
  }
}
