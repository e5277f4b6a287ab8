package unnamed;

/** One version of the identity service's REST API: its base URL and the options sent with each call. */
public final class EndpointBuilder {
  private final String baseUrl;
  public final AuthRequestOptions options;

  public EndpointBuilder(String baseUrl, AuthRequestOptions options) {
    this.baseUrl = baseUrl;
    this.options = options;
  }

  /** The URL of path, keyed with the app's API key. */
  public String buildUrl(String path, String apiKey) {
    return baseUrl + path + "?key=" + apiKey;
  }
}
