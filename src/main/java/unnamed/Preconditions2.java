package unnamed;

/** Checks of state and arguments that throw with the given message when they fail. */
public final class Preconditions2 {
    private Preconditions2() {}

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    public static void checkState(boolean expression, Object message) {
        if (!expression) {
            throw new IllegalStateException(String.valueOf(message));
        }
    }

    /** An instrumented view must carry a visual element id. */
    public static void checkHasVeId(boolean expression, Object message) {
        checkState(expression, message);
    }

    /** The chain of instrumented nodes must end at an annotated content root. */
    public static void checkContentRoot(boolean expression, String template, Object... args) {
        if (!expression) {
            throw new IllegalStateException(String.format(template, args));
        }
    }

    public static void d(boolean expression, Object message) {
        checkState(expression, message);
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkArgumentFormatted(boolean expression, String template, Object... args) {
        if (!expression) {
            throw new IllegalArgumentException(String.format(template, args));
        }
    }
}
