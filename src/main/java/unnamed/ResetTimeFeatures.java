/*
 * Declares the single reset-time feature at version 1 and lists it in allFeatures.
 */
package unnamed;

import com.google.android.gms.common.Feature;

public final class ResetTimeFeatures {
    public static final Feature[] allFeatures;
    public static final Feature getLastResetTimeApi;

    static {
        getLastResetTimeApi = new Feature("get_last_reset_time_api", 1L);
        allFeatures = new Feature[]{getLastResetTimeApi};
    }
}
