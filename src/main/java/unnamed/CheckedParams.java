/*
 * Value holder for a single checked flag, compared, hashed and printed by that flag alone.
 */
package unnamed;

public final class CheckedParams {
    public boolean checked;

    public CheckedParams() {
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof CheckedParams) {
            CheckedParams params = (CheckedParams) obj;
            if (this.checked == params.checked) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final String toString() {
        boolean checked = this.checked;
        // 21 is the exact length of the longest output, Params{checked=false}.
        StringBuilder sb = new StringBuilder(21);
        sb.append("Params{checked=");
        sb.append(checked);
        sb.append("}");
        return sb.toString();
    }

    public CheckedParams(boolean checked) {
        this.checked = checked;
    }

    @Override
    public final int hashCode() {
        // Uses the values Boolean.hashCode gives for true and false, so equal instances hash
        // alike.
        return (this.checked ? 1231 : 1237) ^ 1000003;
    }
}
