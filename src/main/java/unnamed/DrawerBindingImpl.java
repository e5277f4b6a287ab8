/*
 * Binds the drawer layout to a ProgressState and a click listener by tracking changes as bits in a
 * long: setters and observable changes set bits, and executeBindings() reads and clears them under
 * the object's lock, then updates only the views whose masks match. Bit 0x1 marks a model.loading
 * change, 0x2 the listener, 0x4 the model and 0x8 a full rebind. The included progress binding is
 * marked for a full rebind together with this one and is run at the end of every pass.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.button.MaterialButton;

public final class DrawerBindingImpl extends DrawerBinding {
  private static final IncludedLayoutsRecord sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private final RelativeLayout container;

  private final ProgressTintBinding progressBar;

  private long dirtyFlags = -1;

  static {
    // Seven slots, matching mapBindings(); the include puts its binding in slot 4 inside slot 3,
    // and the constructor casts these to ProgressTintBinding and contentContainer.
    sIncludes = new IncludedLayoutsRecord(7);
    String[] includeNames = new String[1];
    includeNames[0] = "circular_progress_bar";
    int[] includeIndexes = new int[1];
    includeIndexes[0] = 4;
    sIncludes.setIncludes(3, includeNames, includeIndexes, new int[] { R.layout.circular_progress_bar });
    sViewsWithIds = new SparseIntArray();
    // The action bar and title are looked up by id into slots 5 and 6; slot 6 also becomes
    // welcomeText.
    sViewsWithIds.put(R.id.action_bar, 5);
    sViewsWithIds.put(R.id.title, 6);
  }

  public DrawerBindingImpl(View root) {
    this(root, mapBindings(root, 7, sIncludes, sViewsWithIds));
  }

  private DrawerBindingImpl(View root,Object[] bindings) {
    super(root
    ,((DrawerLayout) bindings[0])
    ,((RelativeLayout) bindings[3])
    ,((MaterialButton) bindings[2])
    ,((TextView) bindings[6]));
    ImageView actionBar = (ImageView) bindings[5];
    TextView title = (TextView) bindings[6];
    this.drawer.setTag(null);
    this.container = (RelativeLayout) bindings[1];
    this.container.setTag(null);
    this.progressBar = (ProgressTintBinding) bindings[4];
    // The included binding is passed to setContainedBinding(), and hasPendingBindings() also asks
    // it for pending work.
    setContainedBinding(progressBar);
    this.contentContainer.setTag(null);
    this.actionButton.setTag(null);
    setRootTag(root);
    synchronized(this) {
      // Only the first-binding bit; every mask in executeBindings() includes 0x8, so the first pass sets tint,
      // visibility and listener.
      dirtyFlags = 8L;
    }
    // Marks the included binding for a full rebind so it binds on the first pass too.
    progressBar.invalidateAll();
    o();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (progressBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final void setVariable(Object variable) {
  }

  @Override
  public final void setClickListener(View.OnClickListener clickListener) {
    this.clickListener = clickListener;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(63);
    super.o();
  }

  @Override
  public final void setModel(ProgressState model) {
    this.model = model;
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(2);
    super.o();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 8L;
    }
    progressBar.invalidateAll();
    o();
  }

  @Override
  protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeModelLoading(((ObservableBoolean) object), fieldId);
    }
    return false;
  }

  /**
   * Only fieldId 0 sets bit 0x1 and returns true; any other field id reports no change.
   */
  private boolean onChangeModelLoading(ObservableBoolean ModelLoading, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected final void executeBindings() {
    int modelLoadingGetViewVISIBLEViewGONE = 0;
    boolean modelLoadingGetJavaLangObjectNull = false;
    boolean modelLoadingGet = false;
    int colorTint = 0;
    long dirtyFlags = 0;
    ObservableBoolean modelLoading = null;
    synchronized(this) {
      // Copying and clearing under the lock means bits set by another thread after this point
      // survive for the next pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    android.view.View.OnClickListener clickListener = this.clickListener;
    ProgressState model = this.model;
    if ((dirtyFlags & 0xdL) != 0) {
      if (model != null) modelLoading = model.loading;
      // Local field id 0 here is the one onFieldChange() maps to onChangeModelLoading(), so later
      // changes to this observable set bit 0x1.
      updateRegistration(0, modelLoading);
      modelLoadingGetJavaLangObjectNull = modelLoading != null;
      if(modelLoadingGetJavaLangObjectNull) {
        modelLoadingGet = modelLoading.a;
      }
      if((dirtyFlags & 0xdL) != 0) {
        if((dirtyFlags & 0xdL) != 0) {
          if(modelLoadingGet) {
            dirtyFlags |= 0x20L;
          }
          else {
            dirtyFlags |= 0x10L;
          }
        }
        // Example: loading true gives VISIBLE; false, a null model or a null loading field leaves
        // modelLoadingGet false and gives GONE.
        modelLoadingGetViewVISIBLEViewGONE = ((modelLoadingGet) ? (View.VISIBLE) : (View.GONE));
      }
    }
    // The tint from R.color.jq_black is applied only on the first pass or after invalidateAll().
    if ((dirtyFlags & 0x8L) != 0) {
      colorTint = getColorFromResource(root, R.color.jq_black);
      this.progressBar.setIndeterminateTint(ColorStateList.valueOf(colorTint));
    }
    if ((dirtyFlags & 0xdL) != 0) {
      this.contentContainer.setVisibility(modelLoadingGetViewVISIBLEViewGONE);
    }
    // Mask 0xa is the listener bit 0x2 plus the full-rebind bit 0x8; a null listener is passed
    // through as is.
    if ((dirtyFlags & 0xaL) != 0) {
      this.actionButton.setOnClickListener(clickListener);
    }
    // Runs even when no local bit was set, so the included binding's own changes are applied.
    this.progressBar.executePendingBindings();
  }
}
