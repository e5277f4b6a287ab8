// Stand-in for the survey library's request options: the callback that hears how a request went and the tag that it is sent under.
package unnamed;

public final class SurveyOptions {
    private final SurveyClient.Callback callback;
    private final String tag;

    public SurveyOptions(SurveyClient.Callback callback, String tag) {
        this.callback = callback;
        this.tag = tag;
    }

    public SurveyClient.Callback getCallback() {
        return callback;
    }

    public String getTag() {
        return tag;
    }
}
