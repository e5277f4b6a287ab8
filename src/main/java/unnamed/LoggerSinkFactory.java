package unnamed;

import javax.inject.Provider;
import android.content.Context;

/**
 * Builds the audit sink of the app, which records audits of the application context.
 */
public final class LoggerSinkFactory implements Factory {
  private final Provider p0;

  public LoggerSinkFactory(Provider p0) {
    this.p0 = p0;
  }

  @Override
  public final Object get() {
    return new AuditRecorder((Context) p0.get());
  }
}
