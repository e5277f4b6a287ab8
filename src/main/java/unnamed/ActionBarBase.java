/*
 * Abstract base for an action bar, built on the AndroidX ActionMode callback type. Subclasses must
 * supply display options, background, home-as-up, title, show and hide, and the other methods
 * carry fixed defaults that a subclass overrides as needed.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.KeyEvent;

import androidx.appcompat.view.ActionMode;

public abstract class ActionBarBase {
    public abstract int getDisplayOptions();

    public Context getThemedContext() {
        throw null;
    }

    /**
     * By default no action mode is started and null is returned, so callers must treat a null
     * result as no mode being active.
     */
    public ActionMode startActionMode(ActionMode.Callback callback) {
        return null;
    }

    public void setHomeButtonEnabled(boolean z) {
        throw null;
    }

    public void hideSoftKeyboard() {
    }

    public abstract void setBackgroundDrawable(Drawable drawable);

    public void setDisplayShowCustomEnabled(boolean z) {
        throw null;
    }

    public abstract void setHomeAsUpEnabled(boolean z);

    public void setNavigationMode(int i) {
        throw null;
    }

    public void setLogo(Drawable drawable) {
        throw null;
    }

    public void setShowHideAnimationEnabled(boolean z) {
        throw null;
    }

    public abstract void setTitle(CharSequence charSequence);

    public void setSubtitle(CharSequence charSequence) {
        throw null;
    }

    /**
     * The defaults from here on report nothing handled: no expanded action view was collapsed, the
     * bar is not showing, menu keys are not consumed and no title is truncated.
     */
    public boolean collapseActionView() {
        return false;
    }

    public boolean requestFocus() {
        throw null;
    }

    public boolean isShowing() {
        return false;
    }

    public boolean onKeyShortcut(int i, KeyEvent keyEvent) {
        throw null;
    }

    public boolean onMenuKeyEvent(KeyEvent keyEvent) {
        return false;
    }

    public boolean isTitleTruncated() {
        return false;
    }

    public void onDestroy() {
    }

    public abstract void show();

    public abstract void hide();
}
