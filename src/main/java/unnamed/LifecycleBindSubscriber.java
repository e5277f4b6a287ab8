/*
 * Logs the outcome of binding to the lifecycle service: a failure with its exception, and a
 * success with a debug line.
 */
package unnamed;

import com.google.jacquard.app.JQAbilityApplication;

public final class LifecycleBindSubscriber extends EventSubscriber {

  @Override
  public final void onError(Throwable th){
    Logger.logErrorWithException(JQAbilityApplication.logTag, "Failed to bind to LifeCycleService", th);
  }

  @Override
  public final void onNext(Object obj){
    // true and false log the same line; the value is not checked.
    Boolean bound = (Boolean) obj;
    Logger.logDebug(JQAbilityApplication.logTag, "LifeCycleService is bound");
  }
}
