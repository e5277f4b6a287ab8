/*
 * Holds the views of a drawer screen and two inputs the implementing subclass binds: a
 * ProgressState model, which drives content visibility, and a click listener for the action
 * button, both set through the abstract setters below.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.button.MaterialButton;

public abstract class DrawerBinding extends ViewDataBinding {
  public ProgressState model;

  public final DrawerLayout drawer;

  public final RelativeLayout contentContainer;

  public final MaterialButton actionButton;

  public final TextView welcomeText;

  protected View.OnClickListener clickListener;

  protected DrawerBinding(View _root, DrawerLayout drawer,
      RelativeLayout contentContainer, MaterialButton actionButton, TextView welcomeText) {
    // The 1 matches the single local field id (0) that the implementation registers, for
    // model.loading.
    super(_root, 1);
    this.drawer = drawer;
    this.contentContainer = contentContainer;
    this.actionButton = actionButton;
    this.welcomeText = welcomeText;
  }

  public abstract void setClickListener(View.OnClickListener clickListener);

  public abstract void setModel(ProgressState model);
}
