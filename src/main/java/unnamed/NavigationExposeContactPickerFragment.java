/*
 * Variant whose action is EXPOSE_CONTACT_PICKER_FRAGMENT; its payload is a Bundle, returned from
 * getExtras.
 */
package unnamed;

import android.os.Bundle;

final class NavigationExposeContactPickerFragment extends AbstractAssignNavigation {

    private final Bundle arguments;

    @Override
    public final AbilityAction2 getAction() {
        return AbilityAction2.EXPOSE_CONTACT_PICKER_FRAGMENT;
    }

    /**
     * Matches any AbilityScreenState with the same action whose getExtras equals this bundle under
     * Bundle's own equals. The action check runs first, so getExtras is never reached on variants
     * of other actions, which may throw.
     */
    @Override
    public final boolean equals(Object object) {
        if (object instanceof AbilityScreenState) {
            AbilityScreenState other = (AbilityScreenState) object;
            return (AbilityAction2.EXPOSE_CONTACT_PICKER_FRAGMENT == other.getAction()
                    && arguments.equals(other.getExtras()));
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return arguments.hashCode();
    }

    @Override
    public final String toString() {
        String valueOf = String.valueOf(arguments);
        // Capacity 40 is the 39-character label plus the closing brace.
        return new StringBuilder(40 + String.valueOf(valueOf).length())
                .append("Navigation{exposeContactPickerFragment=")
                .append(valueOf)
                .append("}")
                .toString();
    }

    public NavigationExposeContactPickerFragment(Bundle arguments) {
        this.arguments = arguments;
    }

    @Override
    public final Bundle getExtras() {
        return arguments;
    }
}
