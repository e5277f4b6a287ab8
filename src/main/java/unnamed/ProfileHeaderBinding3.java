/*
 * Binds five observables of an AbilityCardState model to a header. icon goes to avatarView through
 * JQCircularImageView.bindImage, label text and isVisible visibility go to subtitleView,
 * secondaryCta text goes to detailView, and isChecked visibility goes to iconView. setModel, the
 * change handlers and invalidateAll set bits and request a rebind. executeBindings snapshots and
 * clears the bits, re-registers the model's fields in slots 0 to 4, and writes only the views
 * whose mask matches. With a null model, texts and the avatar become null and both visibilities
 * become View.GONE.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.jacquard.app.ui.customviews.JQCircularImageView;

public final class ProfileHeaderBinding3 extends ProfileHeaderBinding2 {
   /**
    * Maps two view ids to slots 5 and 6 of the 7-slot array; slot 6 goes to the superclass as its
    * first TextView.
    */
   private static final SparseIntArray viewsWithIds;
   /**
    * Root LinearLayout taken from slot 0; in this class its only use is to clear its tag.
    */
   private final LinearLayout rootLayout;
   /**
    * Bits: 1 is icon, 2 secondaryCta, 4 isChecked, 8 isVisible, 16 label, 32 means the model was
    * replaced, and 64 is a full refresh. The field is accessed under synchronized(this).
    */
   private long dirtyFlags = -1L;

   public ProfileHeaderBinding3(View root) {
      this(root, mapBindings(root, 7, null, viewsWithIds));
   }

   private ProfileHeaderBinding3(View root, Object[] bindings) {
      // The superclass order is slots 6, 4, 1, 2 and 3; avatarView takes the JQCircularImageView
      // from slot 1.
      super(root, (TextView)bindings[6], (ImageView)bindings[4], (JQCircularImageView)bindings[1], (TextView)bindings[2], (TextView)bindings[3]);
      super.iconView.setTag(null);
      super.avatarView.setTag(null);
      this.rootLayout = (LinearLayout)bindings[0];
      this.rootLayout.setTag(null);
      super.subtitleView.setTag(null);
      super.detailView.setTag(null);
      this.setRootTag(root);
      // Sets bit 64 and requests the first pass; every mask in executeBindings includes that bit.
      this.invalidateAll();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         return this.dirtyFlags != 0L;
      }
   }

   /**
    * Replaces all bits with 64, which each of the masks 97, 98, 100, 104 and 112 includes, so the
    * next pass rewrites every view.
    */
   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 64L;
      }

      this.requestRebind();
   }

   /**
    * Routes slots 0 to 4, as registered in executeBindings, to their handlers; other slots report
    * false.
    */
   @Override
   protected final boolean onFieldChange(int fieldId, Object field, int changeId) {
      switch(fieldId) {
      case 0:
         return this.onChangeAvatar((ObservableField)field, changeId);
      case 1:
         return this.onChangeSubtitle((ObservableField)field, changeId);
      case 2:
         return this.onChangeBadgeVisible((ObservableBoolean)field, changeId);
      case 3:
         return this.onChangeTitleVisible((ObservableBoolean)field, changeId);
      case 4:
         return this.onChangeTitle((ObservableField)field, changeId);
      default:
         return false;
      }
   }

   /**
    * Bit 32 is in all five masks, so a new model re-registers every field and refreshes every
    * view; listeners are notified of property id 2 before the rebind is requested.
    */
   @Override
   public final void setModel(AbilityCardState model) {
      super.model = model;
      synchronized(this) {
         this.dirtyFlags |= 32L;
      }

      this.notifyPropertyChanged(2);
      super.requestRebind();
   }

   /**
    * Ignores its argument; the model enters only through setModel.
    */
   @Override
   public final void setVariable(Object variable) {
   }

   @Override
   protected final void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         // Snapshot and clear under the lock, so handler bits set during the pass survive for the
         // next one.
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      AbilityCardState model = super.model;
      int titleVisibility;
      String title;
      String subtitle;
      int badgeVisibility;
      Drawable avatar;
      if((dirtyFlags & 127L) != 0L) {
         // 97 is 64 + 32 + 1: a refresh, a new model or an icon change reloads the avatar.
         if((dirtyFlags & 97L) != 0L) {
            ObservableField avatarField;
            if(model != null) {
               avatarField = model.icon;
            } else {
               avatarField = null;
            }

            // Re-registering moves observation to the current model's field; with a null model the
            // slot is registered with null and the avatar reads as null.
            super.updateRegistration(0, avatarField);
            if(avatarField != null) {
               avatar = (Drawable)avatarField.mValue;
            } else {
               avatar = null;
            }
         } else {
            avatar = null;
         }

         if((dirtyFlags & 98L) != 0L) {
            ObservableField subtitleField;
            if(model != null) {
               subtitleField = model.secondaryCta;
            } else {
               subtitleField = null;
            }

            super.updateRegistration(1, subtitleField);
            if(subtitleField != null) {
               subtitle = (String)subtitleField.mValue;
            } else {
               subtitle = null;
            }
         } else {
            subtitle = null;
         }

         long badgeMask = dirtyFlags & 100L;
         if(badgeMask != 0L) {
            ObservableBoolean badgeField;
            if(model != null) {
               badgeField = model.isChecked;
            } else {
               badgeField = null;
            }

            super.updateRegistration(2, badgeField);
            boolean badgeVisible;
            if(badgeField != null) {
               badgeVisible = badgeField.mValue;
            } else {
               badgeVisible = false;
            }

            if(badgeMask != 0L) {
               if(badgeVisible) {
                  dirtyFlags |= 1024L;
               } else {
                  dirtyFlags |= 512L;
               }
            }

            // 8 is View.GONE and 0 is View.VISIBLE, so a false or absent isChecked hides iconView.
            if(badgeVisible != true) {
               badgeVisibility = 8;
            } else {
               badgeVisibility = 0;
            }
         } else {
            badgeVisibility = 0;
         }

         long titleMask = dirtyFlags & 104L;
         if(titleMask != 0L) {
            ObservableBoolean titleVisibleField;
            if(model != null) {
               titleVisibleField = model.isVisible;
            } else {
               titleVisibleField = null;
            }

            super.updateRegistration(3, titleVisibleField);
            boolean titleVisible;
            if(titleVisibleField != null) {
               titleVisible = titleVisibleField.mValue;
            } else {
               titleVisible = false;
            }

            if(titleMask != 0L) {
               if(titleVisible) {
                  dirtyFlags |= 256L;
               } else {
                  dirtyFlags |= 128L;
               }
            }

            // Same rule for isVisible, applied to subtitleView.
            if(titleVisible != true) {
               titleVisibility = 8;
            } else {
               titleVisibility = 0;
            }
         } else {
            titleVisibility = 0;
         }

         if((dirtyFlags & 112L) != 0L) {
            ObservableField titleField;
            if(model != null) {
               titleField = model.label;
            } else {
               titleField = null;
            }

            super.updateRegistration(4, titleField);
            if(titleField != null) {
               title = (String)titleField.mValue;
            } else {
               title = null;
            }
         } else {
            title = null;
         }
      } else {
         titleVisibility = 0;
         title = null;
         subtitle = null;
         badgeVisibility = 0;
         avatar = null;
      }

      // Example: when isVisible flips, onChangeTitleVisible sets 8. In the next pass 8 & 104 is 8,
      // but 8 & 97, 8 & 98, 8 & 100 and 8 & 112 are all 0, so only subtitleView's visibility is
      // rewritten.
      if((dirtyFlags & 100L) != 0L) {
         super.iconView.setVisibility(badgeVisibility);
      }

      if((dirtyFlags & 97L) != 0L) {
         JQCircularImageView.bindImage(super.avatarView, avatar);
      }

      // subtitleView receives the label text, while its visibility comes from isVisible below.
      if((dirtyFlags & 112L) != 0L) {
         BindingAdapters.setText(super.subtitleView, title);
      }

      if((dirtyFlags & 104L) != 0L) {
         super.subtitleView.setVisibility(titleVisibility);
      }

      // detailView shows the secondaryCta text, or null when the field or model is absent.
      if((dirtyFlags & 98L) != 0L) {
         BindingAdapters.setText(super.detailView, subtitle);
      }

   }

   /**
    * Only changeId 0 sets bit 1 and returns true; any other id returns false. The next four
    * handlers do the same with bits 2, 4, 8 and 16.
    */
   private boolean onChangeAvatar(ObservableField<Drawable> field, int changeId) {
      if(changeId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 1L;
            return true;
         }
      } else {
         return false;
      }
   }

   private boolean onChangeSubtitle(ObservableField<String> field, int changeId) {
      if(changeId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 2L;
            return true;
         }
      } else {
         return false;
      }
   }

   private boolean onChangeBadgeVisible(ObservableBoolean field, int changeId) {
      if(changeId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 4L;
            return true;
         }
      } else {
         return false;
      }
   }

   private boolean onChangeTitleVisible(ObservableBoolean field, int changeId) {
      if(changeId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 8L;
            return true;
         }
      } else {
         return false;
      }
   }

   private boolean onChangeTitle(ObservableField<String> field, int changeId) {
      if(changeId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 16L;
            return true;
         }
      } else {
         return false;
      }
   }

   static {
      viewsWithIds = new SparseIntArray();
      viewsWithIds.put(R.id.profile_header_view, 5);
      viewsWithIds.put(R.id.profile_header_text_view, 6);
   }
}
