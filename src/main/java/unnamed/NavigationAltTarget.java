/*
 * Wraps one confirmation dialog view model as navigation parameters, with equality, hash and text
 * form all taken from that model.
 */
package unnamed;

/**
 * Navigation parameters for forgetting the tag.
 */
public final class NavigationAltTarget {
    public AlertDialogViewModel confirmationDialogViewModel;

    public NavigationAltTarget() {}

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof NavigationAltTarget) {
            NavigationAltTarget other = (NavigationAltTarget) o;
            // Delegates to the model's own equals. The hash likewise XORs the model's hash with a
            // constant, so equal models give equal hashes.
            return confirmationDialogViewModel.equals(other.confirmationDialogViewModel);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return confirmationDialogViewModel.hashCode() ^ 0xf4243;
    }

    @Override
    public final String toString() {
        // The printed label is ForgetTagParams rather than the class name, so look for that text
        // in logs.
        return "ForgetTagParams{confirmationDialogViewModel=" + confirmationDialogViewModel + "}";
    }

    public NavigationAltTarget(AlertDialogViewModel confirmationDialogViewModel) {
        this.confirmationDialogViewModel = confirmationDialogViewModel;
    }
}
