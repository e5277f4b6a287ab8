/*
 * Fluent builder for ErrorInfo2. Each setter stores its value and returns this, so calls chain,
 * and build() creates an ErrorInfo only when all five properties are set. String setters fail fast
 * on null. errorCode is boxed so that null marks it unset.
 */
package unnamed;

public final class ErrorInfoBuilder {
    private String errorDomain;
    /**
     * Boxed Integer, so an explicit 0 stays distinct from never set.
     */
    private Integer errorCode;
    private String errorClassName;
    private String errorMessageKey;
    private String errorDetail;

    /**
     * Returns the same builder rather than a copy, so chained and separate calls change one shared
     * state.
     */
    public final ErrorInfoBuilder setErrorDomain(String errorDomain) {
        if (errorDomain == null) {
            throw new NullPointerException("Null errorDomain");
        }
        this.errorDomain = errorDomain;
        return this;
    }

    public final ErrorInfoBuilder setErrorCode(int errorCode) {
        this.errorCode = errorCode;
        return this;
    }

    public final ErrorInfoBuilder setErrorClassName(String errorClassName) {
        if (errorClassName == null) {
            throw new NullPointerException("Null errorClassName");
        }
        this.errorClassName = errorClassName;
        return this;
    }

    public final ErrorInfoBuilder setErrorMessageKey(String errorMessageKey) {
        if (errorMessageKey == null) {
            throw new NullPointerException("Null errorMessageKey");
        }
        this.errorMessageKey = errorMessageKey;
        return this;
    }

    public final ErrorInfoBuilder setErrorDetail(String errorDetail) {
        if (errorDetail == null) {
            throw new NullPointerException("Null errorDetail");
        }
        this.errorDetail = errorDetail;
        return this;
    }

    // Throws when any required property was never set, naming all missing ones.
    public final ErrorInfo2 build() {
        // All five checks must pass. The builder is not reset, so build() can be called again and
        // yields a new object with the same values.
        if (errorDomain != null && errorCode != null && errorClassName != null
                && errorMessageKey != null && errorDetail != null) {
            return new ErrorInfo(errorDomain, errorCode, errorClassName, errorMessageKey, errorDetail);
        }
        // Appends each unset name with a leading space; for example, only errorDetail unset gives
        // "Missing required properties: errorDetail".
        StringBuilder missing = new StringBuilder();
        if (errorDomain == null) {
            missing.append(" errorDomain");
        }
        if (errorCode == null) {
            missing.append(" errorCode");
        }
        if (errorClassName == null) {
            missing.append(" errorClassName");
        }
        if (errorMessageKey == null) {
            missing.append(" errorMessageKey");
        }
        if (errorDetail == null) {
            missing.append(" errorDetail");
        }
        throw new IllegalStateException("Missing required properties:" + missing);
    }
}
