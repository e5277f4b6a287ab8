package unnamed;

/** DialogViewModel2 under the name that the alert dialogs' callers use. */
public class AlertDialogViewModel extends DialogViewModel2 {
}
