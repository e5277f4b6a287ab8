/*
 * Declares the survey-side service operations, and every method takes a Callback3 that receives
 * either the typed response or an error code and body. Several operations come in pairs with
 * identical parameter lists and response types, such as fetchAssignments and
 * fetchAssignmentsByIds, fetchScreen and fetchScreenData, postAppVisit and postScreenVisit, and
 * submitAnswer and submitResponse. Callers must therefore choose between them by name alone.
 * getSurvey is the only method with a non-void return.
 */
package unnamed;

import java.util.List;

public interface ServiceApi
{
    void fetchAppVisits(Callback3<SurveyData> callback);

    void fetchAssignments(List<String> localizationKeys, String filter, Callback3<AbilityCatalog> callback);

    void fetchAssignmentsByIds(List<String> localizationKeys, String filter, Callback3<AbilityCatalog> callback);

    void fetchExecution(String latestVersion, Callback3<TemplateConfig> callback);

    void fetchExecutionStatus(Callback3<TemplateConfig> callback);

    void fetchScreen(String filter, String screenUUID, String visitUUID, Callback3<LinkResponse> callback);

    void fetchScreenData(String filter, String screenUUID, String visitUUID, Callback3<LinkResponse> callback);

    /**
     * Reports the VersionInfo only through the callback; getSurvey also returns a cached one.
     */
    void fetchSurvey(String filter, String localizationKey, Callback3<VersionInfo> callback);

    void fetchUser(Callback3<SystemMenuResponse> callback);

    void fetchUserProfile(Callback3<SystemMenuResponse> callback);

    /**
     * Adds a languagePack argument to the list and filter that the assignment fetches take; the
     * result arrives as a WhatsNewConfig.
     */
    void fetchWhatsNew(List<String> localizationKeys, String filter, String languagePack, Callback3<WhatsNewConfig> callback);

    void fetchWhatsNewItems(List<String> localizationKeys, String filter, String languagePack, Callback3<WhatsNewConfig> callback);

    /**
     * Besides returning a VersionInfo, this method also takes a callback, so a caller may have to
     * handle both paths.
     */
    VersionInfo getSurvey(String localizationKey, String editTimestamp, Callback3<VersionInfo> callback);

    void postAppVisit(String screenUUID, String visitUUID, String feedbackUUID, String scene, Callback3<StoriesResponse> callback);

    void postScreenVisit(String screenUUID, String visitUUID, String feedbackUUID, String scene, Callback3<StoriesResponse> callback);

    void submitAnswer(String surveyUUID, String assignmentUUID, String editUUID, String filter, Callback3<TileConfig> callback);

    void submitResponse(String surveyUUID, String assignmentUUID, String editUUID, String filter, Callback3<TileConfig> callback);
}
