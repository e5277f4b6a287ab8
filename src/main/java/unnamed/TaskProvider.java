/*
 * Supplies a JqDevice as an Observable2 stream through getTask.
 */
package unnamed;

public interface TaskProvider {
    Observable2<JqDevice> getTask();
}
