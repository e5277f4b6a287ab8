/*
 * Enumerates the five survey event categories, each with a camel-case string value equal to the
 * matching category key in SurveyData2.
 */
package unnamed;

public enum SurveyEventType {
    ASSIGNMENT("assignment"),
    EXECUTION("execution"),
    APP_VISITS("appVisits"),
    SCREEN_VISITS("screenVisits"),
    ONBOARDING("onboarding");

    private final String value;

    SurveyEventType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
