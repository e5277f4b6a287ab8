/*
 * Adapts the platform ActionBar to ActionBarBase by forwarding each call to the wrapped bar. It
 * keeps no state apart from that bar.
 */
package unnamed;

import android.app.ActionBar;
import android.graphics.drawable.Drawable;

/** The action bar that the window decor supplies, from the activity's theme. */
public class DecorActionBar extends ActionBarBase {
    public final ActionBar bar;

    public DecorActionBar(ActionBar bar) {
        this.bar = bar;
    }

    @Override
    public int getDisplayOptions() {
        // Returns the platform's display-option bit flags as they are.
        return bar.getDisplayOptions();
    }

    @Override
    public void setBackgroundDrawable(Drawable drawable) {
        bar.setBackgroundDrawable(drawable);
    }

    @Override
    public void setHomeAsUpEnabled(boolean enabled) {
        // Maps the base class's name onto the platform's setDisplayHomeAsUpEnabled.
        bar.setDisplayHomeAsUpEnabled(enabled);
    }

    @Override
    public void setLogo(Drawable drawable) {
        bar.setLogo(drawable);
    }

    @Override
    public void setTitle(CharSequence title) {
        bar.setTitle(title);
    }

    @Override
    public boolean isShowing() {
        return bar.isShowing();
    }

    @Override
    public void show() {
        bar.show();
    }

    @Override
    public void hide() {
        bar.hide();
    }
}
