package unnamed;

import android.content.Context;

/**
 * Builds the audit sink of the app, which records audits of the application context.
 */
public final class LoggerSinkFactory implements mos {
  private final nka p0;

  public LoggerSinkFactory(nka p0) {
    this.p0 = p0;
  }

  @Override
  public final Object b() {
    return new AuditRecorder((Context) p0.get());
  }
}
