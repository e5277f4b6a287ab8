/*
 * Debug entry that subscribes an UpdateCheckConsumer built with 2 to a one-item Observable2
 * stream.
 */
package unnamed;

final class CrashAppDebugItem extends DebugItem {
    @Override
    public String getTitle() {
        return "Crash App";
    }

    @Override
    public void execute() {
        Observable2.just(10).take(500L).subscribe(new UpdateCheckConsumer(2));
    }
}
