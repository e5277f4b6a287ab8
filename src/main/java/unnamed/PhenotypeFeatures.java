/*
 * Declares four phenotype features, each at version 1, and collects them in allFeatures, which
 * PhenotypeClient reports as required.
 */
package unnamed;

import com.google.android.gms.common.Feature;

public final class PhenotypeFeatures {
    public static final Feature[] allFeatures;
    public static final Feature getExperimentTokensApi;
    public static final Feature getServingVersionApi;
    public static final Feature setDimensionsApi;
    public static final Feature syncAfterApi;

    static {
        setDimensionsApi = new Feature("set_dimensions_api", 1L);
        getServingVersionApi = new Feature("get_serving_version_api", 1L);
        getExperimentTokensApi = new Feature("get_experiment_tokens_api", 1L);
        syncAfterApi = new Feature("sync_after_api", 1L);
        // Built last in the static block so each element refers to an already assigned feature;
        // moving it earlier would store nulls.
        allFeatures = new Feature[]{setDimensionsApi, getServingVersionApi, getExperimentTokensApi, syncAfterApi};
    }
}
