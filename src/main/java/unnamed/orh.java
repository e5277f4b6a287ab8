package unnamed;

import android.content.Context;

import org.greenrobot.eventbus.EventBus;

/**
 * The event bus that the ability screens inject and reach through orh.a(); it posts on the same
 * default greenrobot bus as EventBus2, so subscribers registered through either one get the events.
 */
public final class orh extends EventBus2 {
    private static volatile orh defaultInstance;

    private Context context;

    private orh(EventBus bus) {
        super(bus);
    }

    public static orh a() {
        if (defaultInstance == null) {
            synchronized (orh.class) {
                if (defaultInstance == null) {
                    defaultInstance = new orh(EventBus.getDefault());
                }
            }
        }
        return defaultInstance;
    }

    /** Binds the bus to the application context; later calls keep the first one. */
    public void b(Context context) {
        if (this.context == null) {
            this.context = context.getApplicationContext();
        }
    }
}
