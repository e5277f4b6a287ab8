package unnamed;

import java.util.ArrayList;

/** The analytics providers the app has registered, in registration order. */
public final class AnalyticsProviders {
    public static final ArrayList<AnalyticsProvider> providers = new ArrayList<>();

    private AnalyticsProviders() {
    }
}
