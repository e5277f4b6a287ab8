/*
 * Read-only error record made of a domain, code, class name, message key and detail, each with a
 * Gson key name.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public abstract class ErrorInfo2 {
    @SerializedName("error_domain")
    public abstract String errorDomain();

    @SerializedName("error_code")
    public abstract int errorCode();

    @SerializedName("error_class_name")
    public abstract String errorClassName();

    @SerializedName("error_message_key")
    public abstract String errorMessageKey();

    @SerializedName("error_detail")
    public abstract String errorDetail();

    /**
     * Presets all five properties, the strings to empty and the code to 0, so build() succeeds at
     * once and callers override only what they know.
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
