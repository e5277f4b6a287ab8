package unnamed;

/** Names the class that a logger belongs to, in the slash-separated form that the callers give. */
public final class LogTag {
    public final String className;

    private LogTag(String className) {
        this.className = className;
    }

    public static LogTag of(String className) {
        return new LogTag(className);
    }

    @Override
    public String toString() {
        return className;
    }
}
