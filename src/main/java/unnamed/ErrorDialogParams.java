/*
 * Title and message for an error dialog; both are required and compared by value.
 */
package unnamed;

public final class ErrorDialogParams {

    public String title;

    public CharSequence message;

    /**
     * Rejects a null title or message with a NullPointerException that names the field.
     */
    public ErrorDialogParams(String title, CharSequence message) {
        if (title == null) {
            throw new NullPointerException("Null title");
        }
        this.title = title;
        if (message == null) {
            throw new NullPointerException("Null message");
        }
        this.message = message;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof ErrorDialogParams) {
            ErrorDialogParams other = (ErrorDialogParams) object;
            // message is a CharSequence, so equality follows its own equals. For example, a String
            // message never equals a non-String sequence with the same text.
            if (title.equals(other.title) && message.equals(other.message)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return ((title.hashCode() ^ 1000003) * 1000003) ^ message.hashCode();
    }

    @Override
    public final String toString() {
        String str = title;
        String valueOf = String.valueOf(message);
        // Capacity 35 is "ErrorDialogParams{title=" (24) plus ", message=" (10) plus the closing
        // brace.
        return new StringBuilder(str.length() + 35 + valueOf.length()).append("ErrorDialogParams{title=").append(str).append(", message=").append(valueOf).append("}").toString();
    }

    /**
     * Leaves both fields null and bypasses the constructor's null checks.
     */
    public ErrorDialogParams() {
    }
}
