package unnamed;

import com.google.common.util.concurrent.ThreadFactoryBuilder;

import java.util.concurrent.ThreadFactory;

/**
 * Builds a thread factory: d sets the thread name format, c the daemon flag, e normal priority and
 * f the factory that makes the threads; b(builder) builds it.
 */
public final class fzl {
    private final ThreadFactoryBuilder builder = new ThreadFactoryBuilder();

    public final fzl d(String nameFormat) {
        builder.setNameFormat(nameFormat);
        return this;
    }

    public final fzl c(boolean daemon) {
        builder.setDaemon(daemon);
        return this;
    }

    public final fzl e() {
        builder.setPriority(Thread.NORM_PRIORITY);
        return this;
    }

    public final fzl f(ThreadFactory backingFactory) {
        builder.setThreadFactory(backingFactory);
        return this;
    }

    public static ThreadFactory b(fzl threadFactoryBuilder) {
        return threadFactoryBuilder.builder.build();
    }
}
