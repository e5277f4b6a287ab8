package unnamed;

/**
 * An error effect for the view. getKind names its kind, and the accessor gives its dialog.
 */
public abstract class ErrorEffect {
   public abstract ErrorEffectType getKind();

   public abstract AlertDialogViewModel showErrorAlertDialog();
}
