/*
 * Abstract result emitted on the settings events stream: an action, several optional dialog models
 * under different button names, and toggle parameters, all supplied by concrete navigation
 * classes.
 */
package unnamed;

public abstract class SettingsViewState {
    public abstract SettingsAction getAction();

    public abstract DialogViewModel2 getCancelButton();

    public abstract DialogViewModel2 getDialog();

    public abstract DialogViewModel2 getDismissButton();

    public abstract DialogViewModel2 getExtraButton();

    public abstract DialogViewModel2 getFooterButton();

    public abstract DialogViewModel2 getNeutralButton();

    public abstract DialogViewModel2 getPrimaryButton();

    public abstract DialogViewModel2 getSecondaryButton();

    public abstract CheckedParams getToggle();
}
