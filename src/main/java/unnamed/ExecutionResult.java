/*
 * Reports whether an ability execution succeeded, with a message and an optional LED pattern.
 */
package unnamed;

public final class ExecutionResult {
    private boolean isSuccess;
    private String message;
    private LedPattern pattern;

    @Override
    public String toString() {
        boolean isSuccess = this.isSuccess;
        String message = this.message;
        // The builder is pre-sized to the message length plus 44 for the fixed text. The pattern
        // is left out, and a null message prints as null.
        return new StringBuilder((String.valueOf(message).length() + 44)).append("ExecutionResult{isSuccess=").append(isSuccess).append(", message='").append(message).append("'}").toString();
    }

    public String getMessage() {
        return this.message;
    }

    public LedPattern getPattern() {
        return this.pattern;
    }

    public boolean isSuccess() {
        return this.isSuccess;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPattern(LedPattern ledPattern) {
        this.pattern = ledPattern;
    }

    public void setSuccess(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }
}
