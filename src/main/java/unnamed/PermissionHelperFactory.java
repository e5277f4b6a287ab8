package unnamed;

import javax.inject.Provider;
import android.content.Context;

/**
 * Builds a new PermissionHelper on each get(). The providers are cast to concrete types, so any
 * other Provider implementation throws ClassCastException.
 */
public final class PermissionHelperFactory implements Factory<PermissionHelper> {
   private final Provider<Context> contextProvider;
   private final Provider<ContextHolder3> sessionProvider;

   @Override
   public final PermissionHelper get() {
      Context context = ((ContextSupplier) this.contextProvider).get();
      ContextHolder3 session = ((ContextHolderFactory) this.sessionProvider).get();
      return new PermissionHelper(context, session);
   }

   public PermissionHelperFactory(Provider<Context> contextProvider, Provider<ContextHolder3> sessionProvider) {
      this.contextProvider = contextProvider;
      this.sessionProvider = sessionProvider;
   }
}
