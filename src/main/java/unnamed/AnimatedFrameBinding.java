/*
 * Binds a layout made of a frame, a container, a texture view, an icon and an included
 * progress-bar layout, and plays an enter animation on the container while the state's enabled
 * flag is set. setState and field-change callbacks OR bits into mDirtyFlags under the object lock.
 * executeBindings takes and clears those bits in one locked step, re-registers the observed flag,
 * starts or clears the animation, and then runs the included progress binding's pass.
 * hasPendingBindings and invalidateAll also poll or reset the included binding, so the two are
 * refreshed together.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.TextureView;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

public final class AnimatedFrameBinding extends StateBinding {
  private static final IncludedLayoutsRecord sIncludes;
  private static final android.util.SparseIntArray sViewsWithIds;
  /**
   * Bits: 1 means the included progress binding changed, 2 the enabled flag changed, 8 the state
   * was replaced, and 16 a full refresh. The starting value of -1 is overwritten with 16 by the
   * constructor.
   */
  private long mDirtyFlags = -1L;
  private final FrameLayout frame;
  private final LinearLayout container;

  @SuppressWarnings("ConstantConditions")
  @Override
  protected final void executeBindings() {
    long dirtyFlags;
    // The snapshot and the reset happen under one lock, so a setter running during the pass adds
    // fresh bits for the next pass and loses none.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }

    final EnabledFlagHolder state = this.state;
    boolean isEnabled = false;

    // 26 is 16|8|2: a new state, a flag change or a full refresh. Bit 1 alone skips this block;
    // for example, dirty 1 gives 1&26 = 0, while dirty 8 gives 8.
    if ((dirtyFlags & 26L) != 0L) {
      ObservableFlag enabledFlag;
      if (state != null) {
        enabledFlag = state.enabledFlag;
      } else {
        enabledFlag = null;
      }

      // Registered again on every pass through this block, so slot 1 follows the flag of whatever
      // state is current; later changes to that flag come back through onFieldChange as local
      // field 1.
      updateRegistration(1, enabledFlag);
      if (enabledFlag != null) {
        isEnabled = enabledFlag.a;
      }
    }
    if ((dirtyFlags & 26L) != 0L) {
      View anim = this.container;
      // With a null state or a null flag, isEnabled stays false and any running animation is
      // cleared.
      if (isEnabled) {
        Animation animation = AnimationUtils.loadAnimation(anim.getContext(), R.anim.animated_frame_enter);
        anim.setAnimation(animation);
        anim.startAnimation(animation);
      } else {
        anim.clearAnimation();
      }
    }

    // The included binding's pass runs after this one's on every call, whatever bits were set.
    progressBinding.executePendingBindings();
  }

  @SuppressWarnings("ConstantConditions")
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L) return true;
    }

    // Reports pending work when the included binding has any, even if this binding's own bits are
    // clear.
    if (this.progressBinding.hasPendingBindings()) return true;
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 16L;
    }
    this.progressBinding.invalidateAll();
    o();
  }

  @SuppressWarnings("ConstantConditions")
  @Override
  public final void setState(EnabledFlagHolder state) {
    this.state = state;

    synchronized (this) {
      this.mDirtyFlags |= 8L;
    }

    notifyPropertyChanged(2);
    super.o();
  }

  @Override
  protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the included progress binding and 1 is the enabled flag; only fieldId 0
    // marks a bit, and true is returned just in that case.
    switch (localFieldId) {
      case 0:
        ProgressBinding progress = (ProgressBinding) object;
        if (fieldId != 0) {
          return false;
        } else {
          synchronized (this) {
            this.mDirtyFlags |= 1L;
          }

          return true;
        }
      case 1:
        ObservableFlag flag = (ObservableFlag) object;
        if (fieldId != 0) {
          return false;
        } else {
          synchronized (this) {
            this.mDirtyFlags |= 2L;
          }

          return true;
        }
      default:
        return false;
    }
  }

  @Override
  public final void setVariable(Object owner) {}

  public AnimatedFrameBinding(View view) {
    // Five slots are mapped: 0 frame, 1 container, 2 the included progress binding, 3 texture
    // view, 4 the icon layout.
    this(view, mapBindings(view, 5, sIncludes, sViewsWithIds));
  }

  private AnimatedFrameBinding(View view, Object[] bindings) {
    super(view, (ProgressBinding) bindings[2]);
    LinearLayout layout = (LinearLayout) bindings[4];
    TextureView textureView = (TextureView) bindings[3];

    this.frame = (android.widget.FrameLayout) bindings[0];
    this.frame.setTag(null);
    this.container = (android.widget.LinearLayout) bindings[1];
    this.container.setTag(null);

    setRootTag(view);

    synchronized (this) {
      // Bit 16 is the initial-pass bit. It is set here directly rather than through this class's
      // invalidateAll(), and the included binding is refreshed next.
      this.mDirtyFlags = 16L;
    }

    this.progressBinding.invalidateAll();
    o();
  }

  static {
    sIncludes = new IncludedLayoutsRecord(5);

    // The horizontal_progress_bar include sits under slot 1, the container, and its binding is
    // placed in slot 2.
    sIncludes.setIncludes(
        1,
        new String[]{"horizontal_progress_bar"},
        new int[]{2},
        new int[]{R.layout.horizontal_progress_bar});

    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.texture_view_2, 3);
    sViewsWithIds.put(R.id.icon_view, 4);
  }
}
