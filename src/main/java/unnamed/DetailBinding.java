/*
 * Binds a detail row made of titles, leading, trailing, middle and bottom sections, a hint, a
 * badge and a click target, without reading any model. Every observable slot is registered with
 * null. The leading, middle, bottom, badge and trailing views it updates go to View.GONE, texts
 * are set to null and click listeners are cleared. Change handlers and invalidateAll mark bits in
 * dirtyFlags; executeBindings snapshots and clears them, then writes only the views whose mask
 * matches. Each mask joins field bits with 2048 and 512, so the 2048 set by invalidateAll
 * refreshes every view at once.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.jacquard.app.ui.view.customviews.JQTextView;

public final class DetailBinding extends DetailBaseBinding {
   /**
    * Maps three view ids to slots 15 to 17 of the 18-slot array that mapBindings returns.
    */
   private static final SparseIntArray viewsWithIds = new SparseIntArray();
   /**
    * Views that this subclass keeps privately; the constructor takes them from slots 13, 14, 4, 5
    * and 9.
    */
   private final TextView bottomText;
   private final JQTextView bottomNote;
   private final TextView leadingText;
   private final TextView leadingSecondaryText;
   private final TextView trailingText;
   /**
    * Bits 1 through 256 mark changes in registration slots 0 to 8, in onFieldChange order, and
    * 2048 is a full refresh. The field is read and written only under synchronized(this).
    */
   private long dirtyFlags = -1L;

   public DetailBinding(View root) {
      this(root, mapBindings(root, 18, null, viewsWithIds));
   }

   private DetailBinding(View root, Object[] bindings) {
      // The superclass takes slots 6, 11, 2, 3, 8, 7, 12, 10, 0 and 1 in its parameter order; a
      // wrong slot fails with ClassCastException at the cast.
      super(root, (JQTextView)bindings[6], (JQTextView)bindings[11], (FrameLayout)bindings[2], (LinearLayout)bindings[3], (LinearLayout)bindings[8], (LinearLayout)bindings[7], (LinearLayout)bindings[12], (TextView)bindings[10], (RelativeLayout)bindings[0], (FrameLayout)bindings[1]);
      super.titleText.setTag(null);
      super.subtitleText.setTag(null);
      super.rowLayout.setTag(null);
      super.leadingLayout.setTag(null);
      super.trailingLayout.setTag(null);
      super.middleLayout.setTag(null);
      super.bottomLayout.setTag(null);
      this.bottomText = (TextView)bindings[13];
      this.bottomText.setTag(null);
      this.bottomNote = (JQTextView)bindings[14];
      this.bottomNote.setTag(null);
      this.leadingText = (TextView)bindings[4];
      this.leadingText.setTag(null);
      this.leadingSecondaryText = (TextView)bindings[5];
      this.leadingSecondaryText.setTag(null);
      this.trailingText = (TextView)bindings[9];
      this.trailingText.setTag(null);
      super.hintText.setTag(null);
      super.clickTarget.setTag(null);
      super.badgeFrame.setTag(null);
      this.setRootTag(root);
      synchronized(this) {
         // As in invalidateAll, 2048 starts the first pass with every mask matching.
         this.dirtyFlags = 2048L;
      }

      this.requestRebind();
   }

   /**
    * True until executeBindings clears the bits set by a handler or a refresh.
    */
   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         return this.dirtyFlags != 0L;
      }
   }

   @Override
   public final void invalidateAll() {
       synchronized (this) {
           this.dirtyFlags = 2048L;
       }
       this.requestRebind();
   }

   /**
    * Maps registration slots 0 to 8 to their handlers; any other slot reports no change.
    */
   @Override
   protected final boolean onFieldChange(int fieldId, Object field, int changeId) {
      switch(fieldId) {
      case 0:
         return this.onChangeLeadingVisible((ObservableBoolean)field, changeId);
      case 1:
         return this.onChangeTrailingTexts((ObservableField)field, changeId);
      case 2:
         return this.onChangeHint((ObservableField)field, changeId);
      case 3:
         return this.onChangeLeadingSecondaryText((ObservableField)field, changeId);
      case 4:
         return this.onChangeBadgeVisible((ObservableBoolean)field, changeId);
      case 5:
         return this.onChangeRowEnabled((ObservableBoolean)field, changeId);
      case 6:
         return this.onChangeMiddleVisible((ObservableBoolean)field, changeId);
      case 7:
         return this.onChangeTitles((ObservableField)field, changeId);
      case 8:
         return this.onChangeBottomVisible((ObservableBoolean)field, changeId);
      default:
         return false;
      }
   }

   /**
    * Ignores its argument.
    */
   @Override
   public final void setVariable(Object variable) {
   }

   @Override
   protected final void executeBindings() {
      long dirtyFlags;
      // Takes and clears the bits under the lock, so changes arriving during the pass remain for
      // the next one.
      synchronized(this) {
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      int leadingVisibility;
      int badgeVisibility;
      int trailingVisibility;
      int middleVisibility;
      int bottomVisibility;
      boolean rowClickable;
      // The bound model is absent, so every observable slot is registered as null.
      if((dirtyFlags & 4095L) != 0L) {
         // Example after invalidateAll: dirtyFlags is 2048, and 2048 & 2561 is nonzero, so
         // leadingVisibility becomes 8 and leadingLayout is hidden. Every other mask also contains
         // 2048, so all sections are updated in the same pass.
         long leadingMask = dirtyFlags & 2561L;
         if(leadingMask != 0L) {
            this.updateRegistration(0, null);
            if(leadingMask != 0L) {
               dirtyFlags |= 16384L;
            }

            leadingVisibility = 8;
         } else {
            leadingVisibility = 0;
         }

         if((dirtyFlags & 2562L) != 0L) {
            this.updateRegistration(1, null);
         }

         if((dirtyFlags & 2564L) != 0L) {
            this.updateRegistration(2, null);
         }

         if((dirtyFlags & 2568L) != 0L) {
            this.updateRegistration(3, null);
         }

         long badgeMask = dirtyFlags & 2576L;
         if(badgeMask != 0L) {
            this.updateRegistration(4, null);
            if(badgeMask != 0L) {
               dirtyFlags |= 4096L;
            }

            badgeVisibility = 8;
         } else {
            badgeVisibility = 0;
         }

         // 3616 is 2048 + 1024 + 512 + 32. Any match makes rowClickable true, while
         // trailingVisibility uses the narrower 2592 and becomes 8 only when that mask also
         // matches.
         if((dirtyFlags & 3616L) != 0L) {
            this.updateRegistration(5, null);
            if((dirtyFlags & 2592L) != 0L) {
               dirtyFlags |= 4456448L;
            }

            if((dirtyFlags & 3616L) != 0L) {
               dirtyFlags |= 16777216L;
            }

            trailingVisibility = (dirtyFlags & 2592L) != 0L ? 8 : 0;
            rowClickable = true;
         } else {
            // With no match, rowClickable stays false, but no row view uses it then, since the
            // masks 2592 and 3616 both failed.
            trailingVisibility = 0;
            rowClickable = false;
         }

         long middleMask = dirtyFlags & 2624L;
         if(middleMask != 0L) {
            this.updateRegistration(6, null);
            if(middleMask != 0L) {
               dirtyFlags |= 65536L;
            }

            middleVisibility = 8;
         } else {
            middleVisibility = 0;
         }

         if((dirtyFlags & 2688L) != 0L) {
            this.updateRegistration(7, null);
         }

         long bottomMask = dirtyFlags & 2816L;
         if(bottomMask != 0L) {
            bottomVisibility = 8;
            this.updateRegistration(8, null);
            if(bottomMask != 0L) {
               dirtyFlags |= 1048576L;
            }
         } else {
            bottomVisibility = 0;
         }
      } else {
         leadingVisibility = 0;
         trailingVisibility = 0;
         badgeVisibility = 0;
         middleVisibility = 0;
         bottomVisibility = 0;
         rowClickable = false;
      }

      // Titles, subtitle and bottomNote share bit 128 from onChangeTitles and are all cleared
      // together.
      if((dirtyFlags & 2688L) != 0L) {
         BindingAdapters.setText(super.titleText, null);
         BindingAdapters.setText(super.subtitleText, null);
         BindingAdapters.setText(this.bottomNote, null);
      }

      // Example: onChangeRowEnabled sets 32; 32 & 2592 is 32, so rowLayout becomes focusable and
      // long-clickable, stays VISIBLE, and trailingLayout is set to GONE.
      if((dirtyFlags & 2592L) != 0L) {
         super.rowLayout.setFocusable(rowClickable);
         super.rowLayout.setLongClickable(rowClickable);
         super.rowLayout.setVisibility(0);
         super.trailingLayout.setVisibility(trailingVisibility);
      }

      // Order matters here: View.setOnClickListener marks the view clickable, so setClickable must
      // come after it for rowClickable to hold.
      if((dirtyFlags & 3616L) != 0L) {
         View row = super.rowLayout;
         row.setOnClickListener(null);
         row.setClickable(rowClickable);
      }

      if((dirtyFlags & 2561L) != 0L) {
         super.leadingLayout.setVisibility(leadingVisibility);
      }

      if((dirtyFlags & 2624L) != 0L) {
         super.middleLayout.setVisibility(middleVisibility);
      }

      if((dirtyFlags & 2816L) != 0L) {
         super.bottomLayout.setVisibility(bottomVisibility);
      }

      // bottomText, leadingText and trailingText all follow bit 2 from onChangeTrailingTexts.
      if((dirtyFlags & 2562L) != 0L) {
         BindingAdapters.setText(this.bottomText, null);
         BindingAdapters.setText(this.leadingText, null);
         BindingAdapters.setText(this.trailingText, null);
      }

      if((dirtyFlags & 2568L) != 0L) {
         BindingAdapters.setText(this.leadingSecondaryText, null);
      }

      if((dirtyFlags & 2564L) != 0L) {
         BindingAdapters.setText(super.hintText, null);
      }

      // 3072 is 2048 + 1024; no field handler sets either bit, so only a full refresh clears the
      // click target's listener.
      if((dirtyFlags & 3072L) != 0L) {
         super.clickTarget.setOnClickListener(null);
      }

      if((dirtyFlags & 2576L) != 0L) {
         super.badgeFrame.setVisibility(badgeVisibility);
      }

   }

   /**
    * Only changeId 0 sets bit 1 and returns true; every other id returns false. The eight handlers
    * that follow repeat this with bits 2, 4, 8, 16, 32, 64, 128 and 256.
    */
   private boolean onChangeLeadingVisible(ObservableBoolean field, int changeId) {
      if(changeId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 1L;
            return true;
         }
      } else {
         return false;
      }
   }

   private boolean onChangeTrailingTexts(ObservableField<String> field, int changeId) {
      if(changeId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 2L;
            return true;
         }
      } else {
         return false;
      }
   }

   private boolean onChangeHint(ObservableField<String> field, int changeId) {
      if(changeId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 4L;
            return true;
         }
      } else {
         return false;
      }
   }

   private boolean onChangeLeadingSecondaryText(ObservableField<String> field, int changeId) {
      if(changeId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 8L;
            return true;
         }
      } else {
         return false;
      }
   }

   private boolean onChangeBadgeVisible(ObservableBoolean field, int changeId) {
      if(changeId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 16L;
            return true;
         }
      } else {
         return false;
      }
   }

   private boolean onChangeRowEnabled(ObservableBoolean field, int changeId) {
      if(changeId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 32L;
            return true;
         }
      } else {
         return false;
      }
   }

   private boolean onChangeMiddleVisible(ObservableBoolean field, int changeId) {
      if(changeId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 64L;
            return true;
         }
      } else {
         return false;
      }
   }

   private boolean onChangeTitles(ObservableField<String> field, int changeId) {
      if(changeId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 128L;
            return true;
         }
      } else {
         return false;
      }
   }

   private boolean onChangeBottomVisible(ObservableBoolean field, int changeId) {
      if(changeId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 256L;
            return true;
         }
      } else {
         return false;
      }
   }

   static {
      viewsWithIds.put(R.id.viewer_panel_view_5, 15);
      viewsWithIds.put(R.id.detail_view, 16);
      viewsWithIds.put(R.id.detail_view_3, 17);
   }
}
