/*
 * Carries the title and description for a permission error dialog, with value equality on both.
 * The full constructor rejects nulls and checks the title first, so passing two nulls reports the
 * title.
 */
package unnamed;

public final class PermissionErrorDialogParams {
    /**
     * Title of the Error Dialog
     */
    public String title;

    /**
     * Description of the Error Dialog
     */
    public CharSequence description;

    public PermissionErrorDialogParams() {}

    public PermissionErrorDialogParams(String title, CharSequence description) {
        if (title == null) {
            throw new NullPointerException("Null title");
        }
        this.title = title;
        if (description == null) {
            throw new NullPointerException("Null description");
        }
        this.description = description;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof PermissionErrorDialogParams) {
            PermissionErrorDialogParams that = (PermissionErrorDialogParams) o;
            // Description equality follows the CharSequence's own equals, so a String and a
            // StringBuilder with the same text compare unequal.
            return title.equals(that.title) && description.equals(that.description);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The hash combines title then description, so swapping two different texts between the
        // fields changes the result.
        int h = 1;
        h *= 1000003;
        h ^= title.hashCode();
        h *= 1000003;
        h ^= description.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "PermissionErrorDialogParams{title=" + title
                + ", description=" + description
                + "}";
    }
}
