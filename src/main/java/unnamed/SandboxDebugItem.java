/*
 * Debug entry that opens the rideshare mode dialog through DebugController.
 */
package unnamed;

final class SandboxDebugItem extends DebugItem {
    @Override
    public String getTitle() {
        return "Rideshare Sandbox";
    }

    @Override
    public void execute() {
        DebugController.showModeDialog(DebugController.context);
    }
}
