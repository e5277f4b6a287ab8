package unnamed;

/** The client of the app's cloud functions that the application is handed, over the service API. */
public final class RemoteFunctionClient {
  public final ServiceApi serviceApi;

  public RemoteFunctionClient(ServiceApi serviceApi) {
    this.serviceApi = serviceApi;
  }
}
