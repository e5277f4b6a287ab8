package unnamed;

import android.util.Pair;

import java.util.List;

public final class ApiEndpoints {
    public static final String TAG = ApiEndpoints.class.getSimpleName();
    public static final ApiEndpoint<StoriesResponse> productPageEndpoint = new ApiEndpoint<>(StoriesResponse.class,
            "getProductPageContent",
            foe.v(Pair.create("version", String.class), Pair.create("vid", String.class),
            Pair.create("pid", String.class), Pair.create("sku", String.class), Pair.create("locale", String.class)));
    public static final ApiEndpoint<TileConfig> productConfigEndpoint = new ApiEndpoint<>(
            TileConfig.class, "getProductConfig",
            foe.v(Pair.create("vid", String.class), Pair.create("pid", String.class), Pair.create("sku", String.class),
            Pair.create("locale", String.class), Pair.create("vcode", Long.class)));
    public static final ApiEndpoint<VersionInfo> appInformationEndpoint = new ApiEndpoint<>(
            VersionInfo.class, "getAppInformation",
            foe.u(Pair.create("appBuildNumber", Integer.class), Pair.create("platform", String.class),
            Pair.create("locale", String.class), Pair.create("pin", String.class)));
    public static final ApiEndpoint<SurveyData> surveyConfigEndpoint = new ApiEndpoint<>(
            SurveyData.class, "getSurveyConfig", foe.r(Pair.create("", String.class)));
    public static final ApiEndpoint<LinkResponse> productOnboardingEndpoint = new ApiEndpoint<>(
            LinkResponse.class, "getProductOnboarding",
            foe.t(Pair.create("vid", String.class), Pair.create("pid", String.class),
            Pair.create("locale", String.class)));
    public static final ApiEndpoint<TemplateConfig> rideshareTemplatesEndpoint = new ApiEndpoint<>(
            TemplateConfig.class, "getRideshareTemplates",
            foe.r(Pair.create("locale", String.class)));
    public static final ApiEndpoint<SystemMenuResponse> sysmenuConfigEndpoint = new ApiEndpoint<>(
            SystemMenuResponse.class, "getSysmenuConfig", foe.r(Pair.create("", String.class)));
    public static final ApiEndpoint<AbilityCatalog> abilityCatalogEndpoint = new ApiEndpoint<>(
            AbilityCatalog.class, "getAbilityCatalog",
            foe.s(Pair.create("locale", String.class), Pair.create("abilityConfigIds", List.class)));
    public static final ApiEndpoint<WhatsNewConfig> whatsNewEndpoint = new ApiEndpoint<>(
            WhatsNewConfig.class, "getWhatsNewConfig",
            foe.t(Pair.create("currentVersion", String.class), Pair.create("locale", String.class),
            Pair.create("configurationIds", List.class)));
}
