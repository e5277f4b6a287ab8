package unnamed;

/**
 * An error effect for the view. getType names its kind, and the accessor gives its dialog.
 */
public abstract class ErrorEffect {
   public abstract ErrorEffectType getType();

   public abstract DialogViewModel2 getDialog();
}
