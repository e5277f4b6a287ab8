package unnamed;

/** A receiver of analytics events that the app registers in {@link AnalyticsProviders}. */
public interface AnalyticsProvider {
}
