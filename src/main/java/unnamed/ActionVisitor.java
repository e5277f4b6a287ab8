package unnamed;

import android.view.View;

/**
 * Tags the views of the account menu with their visual element ids, untags them, and logs the
 * interactions with them.
 */
public interface ActionVisitor {
    void visit(View view, int veId);

    void detach(View view);

    void logInteraction(ClickEventFactory interaction, View view);
}
