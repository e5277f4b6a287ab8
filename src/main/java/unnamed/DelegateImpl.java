package unnamed;

import android.app.Activity;
import android.view.Window;

/**
 * An activity's action bar delegate: the action bar in use, the window and the window callback
 * that the action bar routes menu and home events back to.
 */
public class DelegateImpl {
    public final Object host;
    public final Window window;
    public final Window.Callback windowCallback;
    public ActionBarBase actionBar;
    /** The menu the window panel built, dropped when a toolbar takes over. */
    public Object menuRes;

    public DelegateImpl(Activity activity) {
        this.host = activity;
        this.window = activity.getWindow();
        this.windowCallback = window.getCallback();
    }

    /** The action bar in use: an installed toolbar, else the window's own bar if it has one. */
    public ActionBarBase getActionBar() {
        if (actionBar == null && host instanceof Activity) {
            android.app.ActionBar decorBar = ((Activity) host).getActionBar();
            if (decorBar != null) {
                actionBar = new DecorActionBar(decorBar);
            }
        }
        return actionBar;
    }

    public CharSequence getWindowTitle() {
        return host instanceof Activity ? ((Activity) host).getTitle() : window.getAttributes().getTitle();
    }

    /** Rebuilds the options menu of the action bar in use. */
    public void invalidate() {
        if (actionBar instanceof ToolbarActionBar) {
            ((ToolbarActionBar) actionBar).populateMenu();
        } else if (host instanceof Activity) {
            window.invalidatePanelMenu(Window.FEATURE_OPTIONS_PANEL);
        }
    }
}
