/*
 * maybeInject finds the first class in the chain that has a bound provider and then goes through
 * three steps: the provider yields a factory, the factory builds an injector for the instance, and
 * that injector injects it. maybeInject reports a miss as false, while a() turns a miss into an
 * IllegalArgumentException listing the bound keys in sorted order.
 */
package unnamed;

import javax.inject.Provider;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Injects an object with the injector that its class is bound to. Injector factories are looked up
 * by class, then by class name, walking up from the object's class to its superclasses.
 */
public final class DispatchingAndroidInjector<T> implements AndroidInjector<T> {
  private final Map<Object, Provider<? extends InjectorFactory3<?>>> injectorFactories;
  private final Map<Object, Provider<? extends InjectorFactory3<?>>> injectorFactoriesByName;

  @SuppressWarnings({"unchecked", "rawtypes"})
  public DispatchingAndroidInjector(Map classKeyedFactories, Map stringKeyedFactories) {
    // A null map becomes an empty one, so neither the lookups nor the error listing ever meet
    // null.
    this.injectorFactories = classKeyedFactories == null ? Collections.emptyMap() : classKeyedFactories;
    this.injectorFactoriesByName = stringKeyedFactories == null ? Collections.emptyMap() : stringKeyedFactories;
  }

  /** Injects the instance if a factory is bound for its class; returns whether one was. */
  @SuppressWarnings({"unchecked", "rawtypes"})
  public boolean maybeInject(Object instance) {
    // Example: for an instance of B extends A, where only A's name is bound, B misses in both
    // maps, then A hits in the name map and is injected. The loop stops after Object, whose
    // superclass is null.
    for (Class<?> type = instance.getClass(); type != null; type = type.getSuperclass()) {
      Provider<? extends InjectorFactory3<?>> factoryProvider = injectorFactories.get(type);
      if (factoryProvider == null) {
        factoryProvider = injectorFactoriesByName.get(type.getName());
      }
      if (factoryProvider != null) {
        InjectorFactory3 factory = factoryProvider.get();
        AndroidInjector injector = factory.a(instance);
        // A factory that returns null is reported by its own class name here, instead of failing
        // later inside the injector call.
        if (injector == null) {
          throw new NullPointerException(factory.getClass().getCanonicalName() + ".a() returned null");
        }
        injector.a(instance);
        return true;
      }
    }
    return false;
  }

  @Override
  public void a(Object instance) {
    if (!maybeInject(instance)) {
      // Class keys are shown by canonical name and other keys by String.valueOf; sorting gives a
      // stable order in the message.
      List<String> names = new ArrayList<>();
      for (Object key : injectorFactoriesByName.keySet()) {
        names.add(String.valueOf(key));
      }
      for (Object key : injectorFactories.keySet()) {
        names.add(key instanceof Class ? ((Class<?>) key).getCanonicalName() : String.valueOf(key));
      }
      Collections.sort(names);
      throw new IllegalArgumentException(names.isEmpty()
          ? "No injector factory bound for " + instance.getClass().getName()
          : "No injector factory bound for " + instance.getClass().getName()
              + ". Injector factories were bound for supertypes of " + instance.getClass().getName()
              + ": " + names + ". Did you mean to bind an injector factory for the subtype?");
    }
  }
}
