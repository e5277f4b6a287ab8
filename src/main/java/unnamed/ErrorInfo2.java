package unnamed;

public abstract class ErrorInfo2 {
    @FieldName(name = "error_domain")
    public abstract String errorDomain();

    @FieldName(name = "error_code")
    public abstract int errorCode();

    @FieldName(name = "error_class_name")
    public abstract String errorClassName();

    @FieldName(name = "error_message_key")
    public abstract String errorMessageKey();

    @FieldName(name = "error_detail")
    public abstract String errorDetail();

    /**
     * Presets all five properties, so build() on this builder never throws. Later setters
     * overwrite the presets, and null is still rejected.
     */
    public static ErrorInfoBuilder builder() {
        ErrorInfoBuilder errorInfoBuilder = new ErrorInfoBuilder();

        errorInfoBuilder.setErrorDomain("");
        errorInfoBuilder.setErrorCode(0);
        errorInfoBuilder.setErrorClassName("");
        errorInfoBuilder.setErrorMessageKey("");
        errorInfoBuilder.setErrorDetail("");

        return errorInfoBuilder;
    }
}
