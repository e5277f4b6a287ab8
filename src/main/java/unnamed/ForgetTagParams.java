package unnamed;

/** What a forget-tag navigation carries: the dialog that asks to confirm forgetting the tag. */
public final class ForgetTagParams {
    public final DialogViewModel2 dialog;

    public ForgetTagParams(DialogViewModel2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public final boolean equals(Object o) {
        return o == this || (o instanceof ForgetTagParams && dialog.equals(((ForgetTagParams) o).dialog));
    }

    @Override
    public final int hashCode() {
        return dialog.hashCode();
    }

    @Override
    public final String toString() {
        return "ForgetTagParams{dialog=" + dialog + "}";
    }
}
