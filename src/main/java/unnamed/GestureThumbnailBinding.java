/*
 * Binds a TutorialViewModel2 and a click listener onto a gesture thumbnail screen with a play
 * button, an action button showing a per-gesture drawable, a blinking thumbnail, a title, a label
 * and an animated subtitle. Setters and onFieldChange set bits in dirtyFlags and request a rebind.
 * executeBindings copies and clears the bits, re-reads and re-registers only the view-model fields
 * whose bits are set, and updates just the views tied to those bits. Bit 0x200, set by the
 * constructor and invalidateAll, is in every mask and forces a full pass. Once onFinished is set,
 * the subtitle shows a gesture message, slides down and then runs the callback.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.button.MaterialButton;
import com.google.jacquard.app.ui.view.customviews.JQTextView;

import java.util.Locale;

public final class GestureThumbnailBinding extends GestureThumbnailBindingBase {
   /**
    * Adds view ids as slots 7, 8 and 9; slot 9 is the LinearLayout handed to the base class.
    */
   private static final SparseIntArray viewIdMap;

   private final ImageView thumbnail;
   private final TextView label;
   /**
    * Bits: 0x1 onFinished, 0x2 buttonVisible, 0x4 lightEnabled, 0x8 description, 0x10 title, 0x20
    * subType, 0x40 lightOn, 0x80 view model, 0x100 click listener, 0x200 full refresh.
    */
   private long dirtyFlags = -1L;

   static {
      viewIdMap = new SparseIntArray();
      viewIdMap.put(R.id.texture_view_2, 7);
      viewIdMap.put(R.id.gesture_thumbnail_view, 8);
      viewIdMap.put(R.id.gesture_thumbnail_linear_layout, 9);
   }

   public GestureThumbnailBinding(View root) {
      this(root, mapBindings(root, 10, null, viewIdMap));
   }

   private GestureThumbnailBinding(View root, Object[] bindings) {
      super(root, (MaterialButton) bindings[6], (CoordinatorLayout) bindings[0], (ImageButton) bindings[2],
              (LinearLayout) bindings[9], (JQTextView) bindings[3], (TextView) bindings[5]);
      this.playButton.setTag(null);
      this.layout.setTag(null);
      this.actionButton.setTag(null);
      this.thumbnail = (ImageView) bindings[1];
      this.thumbnail.setTag(null);
      this.label = (TextView) bindings[4];
      this.label.setTag(null);
      this.titleText.setTag(null);
      this.subtitleText.setTag(null);
      setRootTag(root);
      synchronized (this) {
         this.dirtyFlags = 512L;
      }
      requestRebind();
   }

   @Override
   public final void setClickListener(View.OnClickListener clickListener) {
      this.clickListener = clickListener;
      synchronized (this) {
         // Bit 0x100 alone matches only the 0x300 mask, so the next pass just reattaches the
         // listener to the play button.
         this.dirtyFlags |= 0x100L;
      }

      this.notifyPropertyChanged(63);
      super.requestRebind();
   }

   @Override
   public final void setViewModel(TutorialViewModel2 viewModel) {
      this.viewModel = viewModel;
      synchronized (this) {
         // 0x80 is in every view-model mask, so a new model re-reads all seven observed fields.
         this.dirtyFlags |= 0x80L;
      }

      this.notifyPropertyChanged(2);
      super.requestRebind();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         return this.dirtyFlags != 0L;
      }
   }

   @Override
   protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Local ids 0 to 6 are the registration ids used in executeBindings (0 onFinished, 1
      // buttonVisible, 2 lightEnabled, 3 description, 4 title, 5 subType, 6 lightOn), each mapped
      // to its own bit.
      switch (localFieldId) {
         case 0:
            return markDirty(fieldId, 0x1L);
         case 1:
            return markDirty(fieldId, 0x2L);
         case 2:
            return markDirty(fieldId, 0x4L);
         case 3:
            return markDirty(fieldId, 0x8L);
         case 4:
            return markDirty(fieldId, 0x10L);
         case 5:
            return markDirty(fieldId, 0x20L);
         case 6:
            return markDirty(fieldId, 0x40L);
         default:
            return false;
      }
   }

   /**
    * Only fieldId 0 sets the bit and returns true; any other id leaves dirtyFlags untouched.
    */
   private boolean markDirty(int fieldId, long flag) {
      if (fieldId != 0) {
         return false;
      }
      synchronized (this) {
         this.dirtyFlags |= flag;
      }
      return true;
   }

   @Override
   public final void invalidateAll() {
       synchronized (this) {
           this.dirtyFlags = 512L;
       }
       requestRebind();
   }

   @Override
   public final void bindVariable(Object variable) {
   }

   @Override
   protected final void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      TutorialViewModel2 viewModel = this.viewModel;
      View.OnClickListener clickListener = this.clickListener;
      boolean buttonVisible;
      String subtitle;
      int buttonVisibility;
      int subtitleVisibility;
      String description;
      String title;
      String gestureSubType;
      Runnable onFinished;

      if ((dirtyFlags & 0x2ffL) != 0L) {
         // onFinished and subType are read together because the message animation below needs
         // both.
         if ((dirtyFlags & 0x2a1L) != 0L) {
            ObservableField onFinishedField = null;
            ObservableField subTypeField = null;
            if (viewModel != null) {
               onFinishedField = viewModel.onFinished;
               subTypeField = viewModel.subType;
            }
            this.updateRegistration(0, onFinishedField);
            this.updateRegistration(5, subTypeField);
            onFinished = onFinishedField != null ? (Runnable) onFinishedField.value : null;
            gestureSubType = subTypeField != null ? (String) subTypeField.value : null;
         } else {
            onFinished = null;
            gestureSubType = null;
         }

         if ((dirtyFlags & 0x282L) != 0L) {
            ObservableBoolean buttonVisibleField = viewModel != null ? viewModel.buttonVisible : null;
            this.updateRegistration(1, buttonVisibleField);
            buttonVisible = buttonVisibleField != null && buttonVisibleField.value;
         } else {
            buttonVisible = false;
         }

         if ((dirtyFlags & 0x284L) != 0L) {
            ObservableBoolean lightEnabledField = viewModel != null ? viewModel.lightEnabled : null;
            this.updateRegistration(2, lightEnabledField);
            boolean lightEnabled = lightEnabledField != null && lightEnabledField.value;
            if (lightEnabled) {
               dirtyFlags |= 0xa000L;
            } else {
               dirtyFlags |= 0x5000L;
            }
            // 8 and 0 are View.GONE and View.VISIBLE: with lights enabled the play button is
            // hidden and the subtitle shown, and with lightEnabled false or null the button is
            // visible and the subtitle gone.
            buttonVisibility = lightEnabled ? 8 : 0;
            subtitleVisibility = lightEnabled ? 0 : 8;
         } else {
            // These defaults never reach a view, because the visibility block below uses the same
            // 0x284 mask.
            buttonVisibility = 0;
            subtitleVisibility = 0;
         }

         if ((dirtyFlags & 0x288L) != 0L) {
            ObservableField descriptionField = viewModel != null ? viewModel.description : null;
            this.updateRegistration(3, descriptionField);
            description = descriptionField != null ? (String) descriptionField.value : null;
         } else {
            description = null;
         }

         if ((dirtyFlags & 0x290L) != 0L) {
            ObservableField titleField = viewModel != null ? viewModel.title : null;
            this.updateRegistration(4, titleField);
            title = titleField != null ? (String) titleField.value : null;
         } else {
            title = null;
         }

         if ((dirtyFlags & 0x2c0L) != 0L) {
            ObservableBoolean alternateSubtitleField = viewModel != null ? viewModel.lightOn : null;
            this.updateRegistration(6, alternateSubtitleField);
            boolean useAlternateSubtitle = alternateSubtitleField != null && alternateSubtitleField.value;
            if (useAlternateSubtitle) {
               dirtyFlags |= 0x800L;
            } else {
               dirtyFlags |= 0x400L;
            }
            // lightOn chooses between the two subtitle strings, which are loaded from
            // subtitleText's resources.
            subtitle = this.subtitleText.getResources().getString(useAlternateSubtitle ? R.string.gesture_subtitle_alternate : R.string.gesture_subtitle);
         } else {
            subtitle = null;
         }
      } else {
         buttonVisible = false;
         subtitle = null;
         gestureSubType = null;
         onFinished = null;
         buttonVisibility = 0;
         subtitleVisibility = 0;
         description = null;
         title = null;
      }

      if ((dirtyFlags & 0x300L) != 0L) {
         this.playButton.setOnClickListener(clickListener);
      }

      if ((dirtyFlags & 0x284L) != 0L) {
         this.playButton.setVisibility(buttonVisibility);
         this.subtitleText.setVisibility(subtitleVisibility);
      }

      if ((dirtyFlags & 0x290L) != 0L) {
         this.actionButton.setContentDescription(title);
         BindingAdapters.setText(this.titleText, title);
      }

      // show the thumbnail drawable that belongs to the gesture
      if ((dirtyFlags & 0x2a0L) != 0L) {
         ImageButton actionButton = this.actionButton;
         // Only a subtype for which DialogHelper.findEntryById returns non-null gets a drawable,
         // named from the lower-cased subtype; for example "SWIPE_IN" looks up
         // gesture_swipe_in_thumbnail in the app package. Otherwise the current image is kept.
         if (DialogHelper.findEntryById(gestureSubType) != null) {
            Resources resources = actionButton.getContext().getResources();
            String gestureName = gestureSubType.toLowerCase(Locale.ROOT);
            actionButton.setImageResource(resources.getIdentifier("gesture_" + gestureName + "_thumbnail",
                    "drawable", actionButton.getContext().getPackageName()));
         }
      }

      // blink the thumbnail once
      if ((dirtyFlags & 0x282L) != 0L) {
         View thumbnail = this.thumbnail;
         // A hidden play button stops the thumbnail's animation; a visible one fades the thumbnail
         // to full opacity over 200 ms and then to transparent over 800 ms, each time this block
         // runs.
         if (!buttonVisible) {
            thumbnail.clearAnimation();
         } else {
            AnimatorSet set = new AnimatorSet();
            set.playSequentially(ObjectAnimator.ofFloat(thumbnail, View.ALPHA, 1.0F).setDuration(200L),
                    ObjectAnimator.ofFloat(thumbnail, View.ALPHA, 0.0F).setDuration(800L));
            set.start();
         }
      }

      if ((dirtyFlags & 0x288L) != 0L) {
         BindingAdapters.setText(this.label, description);
      }

      if ((dirtyFlags & 0x2c0L) != 0L) {
         BindingAdapters.setText(this.subtitleText, subtitle);
      }

      // slide the gesture message to the middle of its parent, then run the callback
      if ((dirtyFlags & 0x2a1L) != 0L) {
         TextView subtitleText = this.subtitleText;
         // Nothing happens until onFinished is set, and once it is, gestureSubType must not be
         // null, since a switch on a null String throws NullPointerException.
         if (onFinished != null) {
            subtitleText.clearAnimation();
            // Forces full opacity so the message starts fully visible whatever alpha the text had
            // before.
            subtitleText.setAlpha(1.0F);
            Context context = subtitleText.getContext();
            String message;
            switch (gestureSubType) {
               case "DOUBLE_TAP":
                  message = context.getResources().getString(R.string.gesture_double_tap_message);
                  break;
               case "SHORT_COVER":
                  message = context.getResources().getString(R.string.gesture_cover_message);
                  break;
               case "SWIPE_IN":
                  message = context.getResources().getString(R.string.gesture_swipe_in_message);
                  break;
               case "SWIPE_OUT":
                  message = context.getResources().getString(R.string.gesture_swipe_out_message);
                  break;
               // An unknown subtype shows and announces an empty string, but the text still slides
               // and the callback still runs.
               default:
                  message = "";
                  break;
            }
            subtitleText.setText(message);
            View parent = (View) subtitleText.getParent();
            // y() moves the text's top edge, in parent coordinates, to half the parent's height by
            // integer division, so a 601 px parent puts it at 300; onFinished runs when the 800 ms
            // slide ends.
            subtitleText.animate().setDuration(800L).y(parent.getHeight() / 2).withEndAction(onFinished).start();
            subtitleText.announceForAccessibility(message);
         }
      }
   }
}
