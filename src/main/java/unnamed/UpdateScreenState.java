package unnamed;

/**
 * Supplies the action of the update screen and the parameters for each part of it: every button,
 * dismiss, retry, later, cancel and the progress.
 */
public abstract class UpdateScreenState {

  public abstract NavigationAction getAction();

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
