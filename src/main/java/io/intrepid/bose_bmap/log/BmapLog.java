/*
 * Routes log calls through a swappable static logger that tags each message, by default with the
 * simple name of the class that called log(). Each log call builds a Tag, which filters by the
 * minimum level and then calls setExplicitTag, then writeLog or writeException, then
 * setExplicitTag(null), in that order. The base hooks are empty, so the default logger discards
 * everything, as does the one set() installs when given null.
 */
package io.intrepid.bose_bmap.log;

import android.util.Log;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Logger that tags messages either explicitly or automatically with the calling class name. Subclasses decide where
 * messages are written by overriding setExplicitTag(), writeLog() and writeException().
 */
public class BmapLog {

    /**
     * Tags longer than 23 characters are cut to their first 23.
     */
    private static final int MAX_TAG_LENGTH = 23;
    /**
     * Shared logger returned by get(); it starts as a VERBOSE-level instance whose empty hooks
     * write nothing.
     */
    private static BmapLog LOGGER = new BmapLog(Level.VERBOSE);
    // The stack frames from this class to the caller of logger log.
    private static final int CALL_STACK_INDEX = 3;
    /**
     * Matches trailing anonymous-class suffixes such as $1 or $1$2 so they can be stripped from
     * the caller's class name.
     */
    static final Pattern ANONYMOUS_CLASS = Pattern.compile("(\\$\\d+)+$");
    private final Level minLevel;

    public static BmapLog get() {
        return LOGGER;
    }

    public static void set(BmapLog logger) {
        // A null argument installs a fresh VERBOSE logger, so get() never returns null.
        LOGGER = logger != null ? logger : new BmapLog(BmapLog.Level.VERBOSE);
    }

    private Tag tag(int callerIndex) {
        Tag tag = new Tag(callerIndex);
        return tag;
    }

    /**
     * callerIndex 1 steps past this method: getAutoTag, the Tag constructor, tag(int) and this log
     * method are frames 0 to 3, so index 3 + 1 = 4 is the class that called log.
     */
    public final void log(Level level, String fmtStr, Object... params) {
        tag(1).log(level, fmtStr, params);
    }

    public final void log(Level level, Throwable t) {
        tag(1).log(level, t);
    }

    /**
     * An explicit tag skips the stack walk and is used as given, without the 23-character cut.
     */
    public final Tag tag(String tag) {
        return new Tag(tag);
    }

    public final void log(Level level, Throwable t, String fmtStr, Object... params) {
        tag(1).log(level, t, fmtStr, params);
    }

    public enum Level {
        VERBOSE(Log.VERBOSE),
        DEBUG(Log.DEBUG),
        INFO(Log.INFO),
        WARN(Log.WARN),
        ERROR(Log.ERROR),
        ASSERT(Log.ASSERT);

        public final int level;

        Level(int level) {
            this.level = level;
        }
    }

    /**
     * Protected, so outside this class only subclasses create loggers.
     */
    protected BmapLog(Level minLevel) {
        this.minLevel = minLevel;
    }

    /**
     * Subclass hooks, empty here: setExplicitTag gets the tag before each write and null right
     * after it.
     */
    protected void setExplicitTag(String tag) {}

    protected void writeLog(Level level, String fmtStr, Object... params) {}

    protected void writeException(Level level, Throwable t, String fmtStr, Object... params) {}

    public final class Tag {
        private final String tag;

        public Tag(String customTag) {
            this.tag = customTag;
        }

        public Tag(int callerOffset) {
            this.tag = getAutoTag(callerOffset);
        }

        /**
         * Example: com.x.Foo$1$2 loses $1$2 and then its package, giving Foo; a result over 23
         * characters keeps only its first 23.
         */
        private String createStackElementTag(StackTraceElement element) {
            String tag = element.getClassName();
            Matcher m = ANONYMOUS_CLASS.matcher(tag);
            if (m.find()) {
                tag = m.replaceAll("");
            }
            tag = tag.substring(tag.lastIndexOf('.') + 1);

            if (tag.length() > MAX_TAG_LENGTH) {
                tag = tag.substring(0, MAX_TAG_LENGTH);
            }
            return tag;
        }

        private String getAutoTag(int callerIndex) {
            // A fresh Throwable captures the current call stack, with this method as frame 0.
            final StackTraceElement[] stackTrace = new Throwable().getStackTrace();

            // Skip this class's own frames to reach the class that called log()
            if (stackTrace.length <= CALL_STACK_INDEX + callerIndex) {
                throw new IllegalStateException("Stacktrace didn't have enough elements. Are you using proguard?");
            }

            return createStackElementTag(stackTrace[CALL_STACK_INDEX + callerIndex]);
        }

        public void log(Level level, String fmtStr, Object... params) {
            // Levels carry the platform Log priorities, which rise from VERBOSE to ASSERT, so only
            // messages at or above minLevel pass.
            if (level.level >= minLevel.level) {
                // The tag is set just for this write and cleared right after it, so it does not
                // carry into the next write.
                setExplicitTag(this.tag);
                writeLog(level, fmtStr, params);
                setExplicitTag(null);
            }
        }

        public void log(Level level, Throwable t) {
            if (level.level >= minLevel.level) {
                setExplicitTag(this.tag);
                // The cast passes null as the params array itself, not as an array holding one
                // null.
                writeException(level, t, null, (Object[]) null);
                setExplicitTag(null);
            }
        }

        public void log(Level level, Throwable t, String fmtStr, Object... params) {
            if (level.level >= minLevel.level) {
                setExplicitTag(this.tag);
                writeException(level, t, fmtStr, params);
                setExplicitTag(null);
            }
        }

    }
}
