/*
 * Makes a Toolbar stand in for the ActionBarBase. Title, subtitle, logo, background and visibility
 * calls go straight to the toolbar, and only the up-arrow bit is tracked here. Both menu-item
 * clicks and navigation-icon clicks reach the window callback as options-panel item selections.
 * The menu stays empty until populateMenu runs, and onDestroy detaches both click listeners.
 */
package unnamed;

import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.v7.view.WindowCallbackWrapper;
import android.support.v7.view.menu.ActionMenuItem;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.View;
import android.view.Window;

/**
 * An action bar drawn by a toolbar in the activity's layout. Its options menu is built by the
 * window callback (the activity and its fragments), and menu and home clicks go back to it.
 */
public class ToolbarActionBar extends ActionBarBase {
    public final Toolbar toolbar;
    public final Window.Callback callback;
    /** The window callback to install while this bar is in use. */
    public final Window.Callback c;
    /**
     * Starts at 0, and only the DISPLAY_HOME_AS_UP bit is ever changed here.
     */
    private int displayOptions;

    public ToolbarActionBar(Toolbar toolbar, CharSequence title, Window.Callback callback) {
        this.toolbar = toolbar;
        this.callback = callback;
        this.c = new WindowCallbackWrapper(callback);
        toolbar.setTitle(title);
        // The callback's boolean becomes the listener's "handled" result.
        toolbar.setOnMenuItemClickListener(
                item -> callback.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, item));
    }

    /** Asks the window callback for the options menu and shows it in the toolbar. */
    public void populateMenu() {
        Menu menu = toolbar.getMenu();
        // Cleared first so that items from an earlier call do not pile up.
        menu.clear();
        // Both steps must agree. A false from create skips prepare, because || stops at the first
        // true operand.
        if (!callback.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu)
                || !callback.onPreparePanel(Window.FEATURE_OPTIONS_PANEL, null, menu)) {
            // A refused menu is emptied rather than shown half-built.
            menu.clear();
        }
    }

    @Override
    public int getDisplayOptions() {
        return displayOptions;
    }

    @Override
    public void setBackgroundDrawable(Drawable drawable) {
        toolbar.setBackground(drawable);
    }

    @Override
    public void setHomeAsUpEnabled(boolean enabled) {
        if (enabled) {
            displayOptions |= android.app.ActionBar.DISPLAY_HOME_AS_UP;
            // Reads the theme's up indicator. The TypedArray is recycled once the drawable is
            // taken.
            TypedArray a = toolbar.getContext().obtainStyledAttributes(
                    new int[] {android.R.attr.homeAsUpIndicator});
            Drawable up = a.getDrawable(0);
            a.recycle();
            toolbar.setNavigationIcon(up);
            // The home item carries android.R.id.home and the title as it is now, so a later
            // setTitle does not change it.
            ActionMenuItem home = new ActionMenuItem(toolbar.getContext(), 0, android.R.id.home, 0, 0,
                    toolbar.getTitle());
            toolbar.setNavigationOnClickListener(
                    v -> callback.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, home));
        } else {
            // Clears only the up bit and leaves any other bits as they were.
            displayOptions &= ~android.app.ActionBar.DISPLAY_HOME_AS_UP;
            toolbar.setNavigationIcon(null);
            toolbar.setNavigationOnClickListener(null);
        }
    }

    @Override
    public void setLogo(Drawable drawable) {
        toolbar.setLogo(drawable);
    }

    @Override
    public void setTitle(CharSequence title) {
        toolbar.setTitle(title);
    }

    @Override
    public void setSubtitle(CharSequence subtitle) {
        toolbar.setSubtitle(subtitle);
    }

    @Override
    public boolean isShowing() {
        // Both GONE and INVISIBLE count as not showing.
        return toolbar.getVisibility() == View.VISIBLE;
    }

    @Override
    public void show() {
        toolbar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hide() {
        toolbar.setVisibility(View.GONE);
    }

    @Override
    public void onDestroy() {
        // Drops the lambdas that hold the callback, so the toolbar can no longer call into it.
        toolbar.setOnMenuItemClickListener(null);
        toolbar.setNavigationOnClickListener(null);
    }
}
