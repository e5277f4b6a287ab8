// Stand-in for Play services' API key: names the API that a client calls, so results and listeners can be matched to it.
package unnamed;

public final class ResultKey {
    public final String apiName;

    public ResultKey(String apiName) {
        this.apiName = apiName;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ResultKey && apiName.equals(((ResultKey) other).apiName);
    }

    @Override
    public int hashCode() {
        return apiName.hashCode();
    }

    @Override
    public String toString() {
        return apiName;
    }
}
