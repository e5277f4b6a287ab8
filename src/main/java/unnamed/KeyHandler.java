/*
 * Callback that receives an Android KeyEvent and returns a boolean.
 */
package unnamed;

import android.view.KeyEvent;

public interface KeyHandler {

    boolean onKey(KeyEvent event);
}
