package unnamed;

import android.content.Context;

import org.greenrobot.eventbus.EventBus;

/**
 * The event bus that the ability screens inject and reach through getDefault(); it posts on the same
 * default greenrobot bus as EventBus2, so subscribers registered through either one get the events.
 */
public final class HermesEventBus extends EventBus2 {
    private static volatile HermesEventBus defaultInstance;

    private Context context;

    private HermesEventBus(EventBus bus) {
        super(bus);
    }

    public static HermesEventBus getDefault() {
        if (defaultInstance == null) {
            synchronized (HermesEventBus.class) {
                if (defaultInstance == null) {
                    defaultInstance = new HermesEventBus(EventBus.getDefault());
                }
            }
        }
        return defaultInstance;
    }

    /** Binds the bus to the application context; later calls keep the first one. */
    public void init(Context context) {
        if (this.context == null) {
            this.context = context.getApplicationContext();
        }
    }
}
