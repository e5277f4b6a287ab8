/*
 * Debug menu entry with a fixed title and an execute action that does nothing.
 */
package unnamed;

final class AskMeDebugItem extends DebugItem {
    @Override
    public String getTitle() {
        return "Configure Ask me";
    }

    @Override
    public void execute() {
    }
}
