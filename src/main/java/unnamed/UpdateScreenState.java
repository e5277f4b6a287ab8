package unnamed;

/**
 * Supplies the parameters for each part of the update screen: the header, every button, dismiss,
 * retry, later, cancel and the progress.
 */
public abstract class UpdateScreenState {

  public abstract HeaderParams getHeaderParams();

  public abstract NavigationParams getPrimaryButtonParams();

  public abstract NavigationParams getSecondaryButtonParams();

  public abstract NavigationParams getNegativeButtonParams();

  public abstract NavigationParams getTertiaryButtonParams();

  public abstract NavigationParams getDismissParams();

  public abstract NavigationParams getRetryParams();

  public abstract NavigationParams getLaterParams();

  public abstract NavigationParams getCancelParams();

  public abstract ProgressParams getProgressParams();
}
