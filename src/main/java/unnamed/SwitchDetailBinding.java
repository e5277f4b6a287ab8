/*
 * Binds a detail row (icon, title, secondary text, divider and a switch) to eight values that are
 * set one by one. Each setter stores its value and sets its own dirty bit under the object lock:
 * subtitle 0x1, imageUrl 0x2, enabled 0x4, title 0x8, visible 0x10, secondaryText 0x20, checked
 * 0x40, model 0x80. It then notifies the property and asks for a rebind; invalidateAll sets 0x200.
 * executeBindings snapshots and clears the bits, derives the view values, and updates each view
 * only when its input bit or 0x200 is set.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.jacquard.app.ui.customviews.JQSwitchButton;

public final class SwitchDetailBinding extends ViewDataBinding {
  public final RelativeLayout rootLayout;
  protected String title;
  protected ToggleListener model;
  public final TextView titleView;
  private long dirtyFlags;
  private final View divider;
  protected String subtitle;
  protected String imageUrl;
  protected Boolean enabled;
  public final ImageView iconView;
  public final JQSwitchButton switchButton;
  protected Boolean visible;
  public final TextView secondaryView;
  protected String secondaryText;
  protected Boolean checked;

  public SwitchDetailBinding(final View view) {
    super(view, 0);
    // There are six tagged views and no id table: slot 0 is the root, 1 the icon, 2 the secondary
    // text, 3 the title, 4 the divider and 5 the switch.
    final Object[] bindings = mapBindings(view, 6, null, null);
    this.dirtyFlags = -1;
    this.rootLayout = ((RelativeLayout) bindings[0]);
    this.rootLayout.setTag(null);
    this.titleView = ((TextView) bindings[3]);
    this.titleView.setTag(null);
    this.iconView = ((ImageView) bindings[1]);
    this.iconView.setTag(null);
    this.divider = ((View) bindings[4]);
    this.divider.setTag(null);
    this.switchButton = ((JQSwitchButton) bindings[5]);
    this.switchButton.setTag(null);
    this.secondaryView = ((TextView) bindings[2]);
    this.secondaryView.setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
            // Every mask tested in executeBindings includes 0x200, so a full invalidation
            // refreshes every view.
            dirtyFlags = 0x200L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
          if (dirtyFlags != 0) {
            return true;
          }
    }
    return false;
  }

  @Override
  protected final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    return false;
  }

  @Override
  public final void setVariable(final Object variable) {
  }

  public final void setSubtitle(final String subtitle) {
    this.subtitle = subtitle;
    synchronized(this) {
            dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(28);
    super.requestRebind();
  }

  public final void setImageUrl(final String imageUrl) {
    this.imageUrl = imageUrl;
    synchronized(this) {
            dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(20);
    super.requestRebind();
  }

  public final void setEnabled(final Boolean enabled) {
    this.enabled = enabled;
    synchronized(this) {
            dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(40);
    super.requestRebind();
  }

  public final void setTitle(final String title) {
    this.title = title;
    synchronized(this) {
            dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(43);
    super.requestRebind();
  }

  public final void setVisible(final Boolean visible) {
    this.visible = visible;
    synchronized(this) {
            dirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(57);
    super.requestRebind();
  }

  public final void setSecondaryText(final String secondaryText) {
    this.secondaryText = secondaryText;
    synchronized(this) {
            dirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(45);
    super.requestRebind();
  }

  public final void setChecked(final Boolean checked) {
    this.checked = checked;
    synchronized(this) {
            dirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(30);
    super.requestRebind();
  }

  public final void setModel(final ToggleListener model) {
    this.model = model;
    synchronized(this) {
            dirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(65);
    super.requestRebind();
  }

  @Override
  protected final void executeBindings() {
    long dirtyFlags = 0;
    // Copying and then zeroing under the lock means a setter that runs during this pass marks work
    // for the next pass instead of being lost.
    synchronized(this) {
          dirtyFlags = this.dirtyFlags;
          this.dirtyFlags = 0;
                }
    final String subtitle = this.subtitle;
    final String imageUrl = this.imageUrl;
    final Boolean enabled = this.enabled;
    final String title = this.title;
    final Boolean visible = this.visible;
    final String secondaryText = this.secondaryText;
    final Boolean checked = this.checked;
    final ToggleListener model = this.model;

    int divideVISIBLEVISIBLEINVISIBLE = 0;
    boolean enabledNull = false;
    boolean switchButtonIsEnabledEnabledBoolean0Enabled = false;
    if ((dirtyFlags & 0x204L) != 0) {
                enabledNull = enabled == null;
                if ((enabledNull)) {
                  dirtyFlags |= 0x800L;
                } else {
                  dirtyFlags |= 0x400L;
                }
                      }
    final long visibleDiff0 = (dirtyFlags & 0x210L);
    if (visibleDiff0 != 0) {
                // Unboxing happens only when the visible bit or the full bit is set.
                boolean bool = safeUnbox(visible);
          if (visibleDiff0 != 0) {
                        if (bool) {
                  dirtyFlags |= 0x2000L;
                } else {
                  dirtyFlags |= 0x1000L;
                }
                      }
          // INVISIBLE rather than GONE keeps the divider's space when it is hidden; visible true
          // gives VISIBLE.
          divideVISIBLEVISIBLEINVISIBLE = bool ? View.VISIBLE : View.INVISIBLE;
        }
    // The && short-circuit skips unboxing unless the checked bit or 0x200 is set, and the result
    // is only used under that same 0x240 mask below.
    final boolean checkedSwitchButtonIsCheckedViewGetIsCheckedViews = ((dirtyFlags & 0x240L) != 0) && (safeUnbox(checked));
    if ((dirtyFlags & 0x204L) != 0) {
      // a missing value leaves the switch enabled
      switchButtonIsEnabledEnabledBoolean0Enabled = enabledNull ? true : enabled;
                  }

    if ((dirtyFlags & 0x208L) != 0) {
      BindingAdapters.setText(this.titleView, title);
    }
    // The subtitle is formatted into the title view, not into a view of its own. This step runs
    // after the title step, so a non-empty subtitle overwrites the title in the same pass. For
    // example, with title "A" and subtitle "B" both dirty, the formatted "B" text is what shows.
    // An empty or null subtitle leaves the title text in place.
    if ((dirtyFlags & 0x201L) != 0) {
                final TextView textView = this.titleView;
                if (!TextUtils.isEmpty(subtitle)) {
                  textView.setText(textView.getContext().getString(R.string.switch_detail_format, subtitle));
                }
                }
    if ((dirtyFlags & 0x202L) != 0) {
      // Runs on the imageUrl bit or a full invalidation, null URL included.
      GlideImageLoader.loadImage(this.iconView, imageUrl);
    }
    if ((dirtyFlags & 0x210L) != 0) {
      this.divider.setVisibility(divideVISIBLEVISIBLEINVISIBLE);
    }
    if ((dirtyFlags & 0x204L) != 0) {
            this.switchButton.setEnabled(switchButtonIsEnabledEnabledBoolean0Enabled);
          }
    // No setter sets 0x100, so the switch's content description is cleared only on a full
    // invalidation.
    if ((dirtyFlags & 0x300L) != 0) {
      this.switchButton.setContentDescription(null);
    }
    if ((dirtyFlags & 0x280L) != 0) {
      JQSwitchButton.setToggleListener(this.switchButton, model);
    }
    if ((dirtyFlags & 0x240L) != 0) {
          this.switchButton.setChecked(checkedSwitchButtonIsCheckedViewGetIsCheckedViews);
        }
    if ((dirtyFlags & 0x220L) != 0) {
      // secondaryText goes to secondaryView through the same adapter that is used for the title.
      BindingAdapters.setText(this.secondaryView, secondaryText);
    }
  }
}
