// Stand-in for a Play services API client: it only knows the name of the API it would call.
package unnamed;

public class GmsCoreClient {
    private final String apiName;

    public GmsCoreClient(String apiName) {
        this.apiName = apiName;
    }

    public ResultKey toResultKey() {
        return new ResultKey(apiName);
    }
}
