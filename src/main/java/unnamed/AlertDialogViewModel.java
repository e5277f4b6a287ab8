package unnamed;

public class AlertDialogViewModel {
}
