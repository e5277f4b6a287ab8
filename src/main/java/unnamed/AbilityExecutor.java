/*
 * Declares the operations an ability runs: execution from a Bundle with or without a completion
 * callback, lifecycle control, and reaction to app or system notifications.
 */
package unnamed;

import android.os.Bundle;
import android.service.notification.StatusBarNotification;

public interface AbilityExecutor {
    void execute(Bundle bundle);
    void execute(Bundle bundle, ExecutionCallback callback);
    void pause();
    void resume();
    void stop();
    void executeNotification(ResultHolder2 result2Holder);
    void executeSystemNotification(StatusBarNotification statusBarNotification);

}
