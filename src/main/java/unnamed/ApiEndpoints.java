package unnamed;

import android.util.Pair;

import java.util.List;

public final class ApiEndpoints {
    public static final String TAG = ApiEndpoints.class.getSimpleName();
    public static final ApiEndpoint<StoriesResponse> productPageEndpoint = new ApiEndpoint<>(StoriesResponse.class,
            "getProductPageContent",
            foe.v(Pair.create("version", String.class), Pair.create("vid", String.class),
            Pair.create("pid", String.class), Pair.create("sku", String.class), Pair.create("locale", String.class)));
    public static final ApiEndpoint<ProductConfigResponse> productConfigEndpoint = new ApiEndpoint<>(
            ProductConfigResponse.class, "getProductConfig",
            foe.v(Pair.create("vid", String.class), Pair.create("pid", String.class), Pair.create("sku", String.class),
            Pair.create("locale", String.class), Pair.create("vcode", Long.class)));
    public static final ApiEndpoint<AppInformationResponse> appInformationEndpoint = new ApiEndpoint<>(
            AppInformationResponse.class, "getAppInformation",
            foe.u(Pair.create("appBuildNumber", Integer.class), Pair.create("platform", String.class),
            Pair.create("locale", String.class), Pair.create("pin", String.class)));
    public static final ApiEndpoint<SurveyConfigResponse> surveyConfigEndpoint = new ApiEndpoint<>(
            SurveyConfigResponse.class, "getSurveyConfig", foe.r(Pair.create("", String.class)));
    public static final ApiEndpoint<ProductOnboardingResponse> productOnboardingEndpoint = new ApiEndpoint<>(
            ProductOnboardingResponse.class, "getProductOnboarding",
            foe.t(Pair.create("vid", String.class), Pair.create("pid", String.class),
            Pair.create("locale", String.class)));
    public static final ApiEndpoint<RideshareTemplatesResponse> rideshareTemplatesEndpoint = new ApiEndpoint<>(
            RideshareTemplatesResponse.class, "getRideshareTemplates",
            foe.r(Pair.create("locale", String.class)));
    public static final ApiEndpoint<SysmenuConfigResponse> sysmenuConfigEndpoint = new ApiEndpoint<>(
            SysmenuConfigResponse.class, "getSysmenuConfig", foe.r(Pair.create("", String.class)));
    public static final ApiEndpoint<AbilityCatalogResponse> abilityCatalogEndpoint = new ApiEndpoint<>(
            AbilityCatalogResponse.class, "getAbilityCatalog",
            foe.s(Pair.create("locale", String.class), Pair.create("abilityConfigIds", List.class)));
    public static final ApiEndpoint<WhatsNewConfigResponse> whatsNewEndpoint = new ApiEndpoint<>(
            WhatsNewConfigResponse.class, "getWhatsNewConfig",
            foe.t(Pair.create("currentVersion", String.class), Pair.create("locale", String.class),
            Pair.create("configurationIds", List.class)));
}
