/*
 * Declares the remote calls this code can make as shared constants. Each one binds a call name, an
 * ordered list of named, typed parameters and the class its response is mapped into. Nothing here
 * sends a request; callers pick an endpoint and supply values that match its parameter list.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import android.util.Pair;

import java.util.List;

public final class ApiEndpoints {
    /**
     * GsonMapper uses this as its log tag when a response cannot be parsed.
     */
    public static final String TAG = ApiEndpoints.class.getSimpleName();
    /**
     * Parameters are read in list order; all five are strings.
     */
    public static final ApiEndpoint<StoriesResponse> productPageEndpoint = new ApiEndpoint<>(StoriesResponse.class,
            "getProductPageContent",
            ImmutableList.of(Pair.create("version", String.class), Pair.create("vid", String.class),
            Pair.create("pid", String.class), Pair.create("sku", String.class), Pair.create("locale", String.class)));
    /**
     * Unlike the page endpoint, this one drops version and adds a Long vcode as the last
     * parameter.
     */
    public static final ApiEndpoint<TileConfig> productConfigEndpoint = new ApiEndpoint<>(
            TileConfig.class, "getProductConfig",
            ImmutableList.of(Pair.create("vid", String.class), Pair.create("pid", String.class), Pair.create("sku", String.class),
            Pair.create("locale", String.class), Pair.create("vcode", Long.class)));
    /**
     * appBuildNumber is an Integer; the other three parameters are strings.
     */
    public static final ApiEndpoint<VersionInfo> appInformationEndpoint = new ApiEndpoint<>(
            VersionInfo.class, "getAppInformation",
            ImmutableList.of(Pair.create("appBuildNumber", Integer.class), Pair.create("platform", String.class),
            Pair.create("locale", String.class), Pair.create("pin", String.class)));
    /**
     * The single parameter has an empty name.
     */
    public static final ApiEndpoint<SurveyData> surveyConfigEndpoint = new ApiEndpoint<>(
            SurveyData.class, "getSurveyConfig", ImmutableList.of(Pair.create("", String.class)));
    public static final ApiEndpoint<LinkResponse> productOnboardingEndpoint = new ApiEndpoint<>(
            LinkResponse.class, "getProductOnboarding",
            ImmutableList.of(Pair.create("vid", String.class), Pair.create("pid", String.class),
            Pair.create("locale", String.class)));
    public static final ApiEndpoint<TemplateConfig> rideshareTemplatesEndpoint = new ApiEndpoint<>(
            TemplateConfig.class, "getRideshareTemplates",
            ImmutableList.of(Pair.create("locale", String.class)));
    /**
     * Same single empty-named String parameter as the survey endpoint.
     */
    public static final ApiEndpoint<SystemMenuResponse> sysmenuConfigEndpoint = new ApiEndpoint<>(
            SystemMenuResponse.class, "getSysmenuConfig", ImmutableList.of(Pair.create("", String.class)));
    /**
     * abilityConfigIds is typed only as a raw List, so its element type is not recorded here.
     */
    public static final ApiEndpoint<AbilityCatalog> abilityCatalogEndpoint = new ApiEndpoint<>(
            AbilityCatalog.class, "getAbilityCatalog",
            ImmutableList.of(Pair.create("locale", String.class), Pair.create("abilityConfigIds", List.class)));
    /**
     * configurationIds is a raw List like abilityConfigIds; the other two parameters are strings.
     */
    public static final ApiEndpoint<WhatsNewConfig> whatsNewEndpoint = new ApiEndpoint<>(
            WhatsNewConfig.class, "getWhatsNewConfig",
            ImmutableList.of(Pair.create("currentVersion", String.class), Pair.create("locale", String.class),
            Pair.create("configurationIds", List.class)));
}
