/*
 * Binds a FirmwareUpdatePresenter to a layout with a back button, two clickable rows, a container
 * and two text views. The presenter's isDfuAvailable, statusMessage and statusTitle observables
 * own dirty bits 1, 2 and 4; setViewModel adds 16, and the first-bind or invalidateAll state is
 * 32. executeBindings clears the bits under the lock, rereads only the observables whose masks
 * match, and updates the container's visibility and the two texts. Clicks reach onViewClicked by
 * listener id and become presenter events: back navigation, an update flow that starts with a
 * product-name fetch, or a details dialog.
 */
package unnamed;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;

public final class UpdateStatusBinding extends HeaderBinding2 implements ViewClickCallback {
   private static final SparseIntArray sViewsWithIds;
   /**
    * All bits stay set until the constructor finishes, so hasPendingBindings() reports pending work during
    * construction.
    */
   private long dirtyFlags = -1L;
   private final LinearLayout container;
   private final TextView titleText;
   private final TextView subtitleText;
   private final View.OnClickListener backClickListener;
   private final View.OnClickListener detailsClickListener;
   private final View.OnClickListener applyClickListener;

   public UpdateStatusBinding(View root) {
      // Maps the tree into eight slots; the private constructor reads indices 0 to 6.
      this(root, mapBindings(root, 8, null, sViewsWithIds));
   }

   private UpdateStatusBinding(View root, Object[] bindings) {
      // The ImageButton, two LinearLayouts and RelativeLayout from slots 1, 3, 5 and 2 go to the
      // base class; the container and the two text views are kept here.
      super(
         root,
         (ImageButton) bindings[1],
         (LinearLayout) bindings[3],
         (LinearLayout) bindings[5],
         (RelativeLayout) bindings[2]
      );
      mButton.setTag(null);
      this.container = (LinearLayout) bindings[0];
      this.container.setTag(null);
      this.titleText = (TextView) bindings[4];
      this.titleText.setTag(null);
      this.subtitleText = (TextView) bindings[6];
      this.subtitleText.setTag(null);
      mFirstRow.setTag(null);
      mSecondRow.setTag(null);
      mContainer.setTag(null);
      setRootTag(root);
      // These ids must match the cases in onViewClicked. executeBindings() attaches back to mButton, apply to
      // mFirstRow and details to mSecondRow.
      this.backClickListener = new ViewClickListener(this, 1);
      this.detailsClickListener = new ViewClickListener(this, 3);
      this.applyClickListener = new ViewClickListener(this, 2);
      synchronized (this) {
         // Only the first-bind bit is set. Every mask in executeBindings() includes 32, so the first pass reads
         // all three observables and attaches the listeners.
         this.dirtyFlags = 32L;
      }

      o();
   }

   /**
    * Every case does nothing when no presenter is set, and ids outside 1 to 3 fall through the
    * switch with no effect.
    */
   @Override
   public final void onViewClicked(int viewId, View view) {
      FirmwareUpdatePresenter presenter;
      switch (viewId) {
         case 1:
            presenter = this.mViewModel;
            if (presenter != null) {
               FileLogger.logDebug(FirmwareUpdatePresenter.TAG, "backKeyPressed # ");
               presenter.events.emit(DfuBackNavigation.INSTANCE);
               return;
            }
            break;
         case 2:
            presenter = this.mViewModel;
            if (presenter != null) {
               FileLogger.logDebug(FirmwareUpdatePresenter.TAG, "applyUpdates #");
               // The flow starts only if no update is running, tag and gear are both set and
               // availableVersions has at least one entry; otherwise the click only logs and
               // returns.
               if (!presenter.isUpdating.a && presenter.tag != null && presenter.gear != null) {
                  ImmutableList<ImageInfo2> list = presenter.availableVersions;
                  if (list != null && !list.isEmpty()) {
                     FileLogger.logDebug(FirmwareUpdatePresenter.TAG, "startUpdates()");
                     Component component = presenter.tag.getUnattachedDevice();
                     // A null component or disabled Bluetooth emits DfuInterruptedNavigation
                     // instead of fetching anything.
                     if (component == null || !BluetoothUtil.isBluetoothEnabled()) {
                        FileLogger.logDebug(FirmwareUpdatePresenter.TAG, "Tag is detached or device bluetooth is disabled.");
                        presenter.events.emit(DfuInterruptedNavigation.INSTANCE);
                        return;
                     }

                     List<Subscription> subscriptions = presenter.subscriptions;
                     ProductNameFetcher productName = presenter.eventLogger;
                     String vId = component.vendorLabel();
                     String pId = component.productLabel();
                     MobileUser mobileUser = presenter.sessionManager.getModel(MobileUser.class);
                     // pin stays the empty string unless the session has a MobileUser whose
                     // eval-kit pin is non-empty.
                     String pin = "";
                     if (mobileUser != null && !TextUtils.isEmpty(mobileUser.getEvalKitPin())) {
                        pin = mobileUser.getEvalKitPin();
                     }

                     // The request uses the component's vendor and product labels and the pin,
                     // passes through limitToTwo, and is subscribed with an UpdateStepConsumer for
                     // this presenter; the subscription is kept in presenter.subscriptions.
                     subscriptions.add(productName.fetchProductName(vId, pId, pin).limitToTwo().subscribe(new UpdateStepConsumer(presenter)));
                     return;
                  }
                  return;
               }
               return;
            }
            break;
         case 3:
            presenter = this.mViewModel;
            if (presenter != null) {
               FileLogger.logDebug(FirmwareUpdatePresenter.TAG, "showUpdateDetails # ");
               Observable2<FirmwareUpdateViewState> events = presenter.events;
               // The dialog gets an OK positive text, a title, and a message made of the FAQ text,
               // a blank line and the version description formatted with currentVersion.
               DialogViewModel2 model = new DialogViewModel2();
               model.positiveText.e(presenter.getString(R.string.dialog_ok));
               model.title.e(presenter.getString(R.string.firmware_update_title));
               String faq = presenter.getString(R.string.firmware_faq);
               Object[] formatArgs = {presenter.currentVersion};
               String description = presenter.resources.getFormattedString(R.string.firmware_version_description, formatArgs);
               model.message.e(faq + "\n\n" + description);
               events.emit(new UpdateDetailsNavigation(model));
               return;
            }
            break;
      }
   }

   @Override
   public final void setViewModel(FirmwareUpdatePresenter viewModel) {
      // Bit 16 is in masks 49, 50 and 52, so the next pass rereads all three observables from the
      // new presenter; the click listeners, tied to 32, are not reattached.
      this.mViewModel = viewModel;
      synchronized (this) {
         this.dirtyFlags |= 16L;
      }

      notifyPropertyChanged(2);
      super.o();
   }

   @Override
   public final boolean hasPendingBindings() {
      // Only this object's own bits are checked.
      synchronized (this) {
         return this.dirtyFlags != 0L;
      }
   }

   @Override
   public final void invalidateAll() {
       synchronized (this) {
           // Replaces any bits with 32 alone, which every mask in executeBindings contains, so the
           // next pass rereads everything and reattaches the listeners.
           this.dirtyFlags = 32L;
       }
       o();
   }

   @Override
   protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Slots 0 to 2 match the updateRegistration ids in executeBindings; each handler sets its
      // bit only for fieldId 0.
      switch (localFieldId) {
         case 0:
            return this.onChangeViewModelIsDfuAvailable((ObservableBoolean) object, fieldId);
         case 1:
            return this.onChangeViewModelStatusMessage((ObservableField) object, fieldId);
         case 2:
            return this.onChangeViewModelStatusTitle((ObservableField) object, fieldId);
         default:
            return false;
      }
   }

   @Override
   public final void setVariable(Object variableId) {
   }

   private boolean onChangeViewModelIsDfuAvailable(ObservableBoolean viewModelIsDfuAvailable, int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 1L;
         }

         return true;
      } else {
         return false;
      }
   }

   private boolean onChangeViewModelStatusMessage(ObservableField<String> viewModelStatusMessage, int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 2L;
         }

         return true;
      } else {
         return false;
      }
   }

   private boolean onChangeViewModelStatusTitle(ObservableField<String> viewModelStatusTitle, int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 4L;
         }

         return true;
      } else {
         return false;
      }
   }

   @Override
   protected final void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      FirmwareUpdatePresenter viewModel = this.mViewModel;
      int viewModelDfuAvailableViewGONEViewVISIBLE = 0;
      String subtitle = null;
      String titleText = null;
      boolean dfuAvailable = false;
      // 55 is 32 + 16 + 4 + 2 + 1, every bit that can require reading the presenter. For example,
      // a statusTitle change alone (4) passes this check and the 52 check but fails 49 and 50, so
      // only the subtitle is reread and set.
      if ((55L & dirtyFlags) != 0L) {
         long visibilityFlags = dirtyFlags & 49L;
         if (visibilityFlags != 0L) {
            ObservableBoolean isDfuAvailable;
            if (viewModel != null) {
               isDfuAvailable = viewModel.isDfuAvailable;
            } else {
               isDfuAvailable = null;
            }

            // Registration happens even when the field is null, and dfuAvailable then stays false.
            updateRegistration(0, isDfuAvailable);
            if (isDfuAvailable != null) {
               dfuAvailable = isDfuAvailable.a;
            }

            if (visibilityFlags != 0L) {
               if (dfuAvailable) {
                  dirtyFlags |= 128L;
               } else {
                  dirtyFlags |= 64L;
               }
            }

            // A false or missing flag yields 8, View.GONE; true keeps 0, View.VISIBLE.
            if (true != dfuAvailable) {
               viewModelDfuAvailableViewGONEViewVISIBLE = 8;
            }
         }

         if ((dirtyFlags & 50L) != 0L) {
            ObservableField<String> statusMessage;
            if (viewModel != null) {
               statusMessage = viewModel.statusMessage;
            } else {
               statusMessage = null;
            }

            updateRegistration(1, statusMessage);
            if (statusMessage != null) {
               // statusMessage fills the local titleText, which goes to the titleText view;
               // statusTitle fills subtitle for subtitleText.
               titleText = (String) statusMessage.a;
            }
         }

         if ((dirtyFlags & 52L) != 0L) {
            ObservableField<String> statusTitle;
            if (viewModel != null) {
               statusTitle = viewModel.statusTitle;
            } else {
               statusTitle = null;
            }

            updateRegistration(2, statusTitle);
            if (statusTitle != null) {
               subtitle = (String) statusTitle.a;
            }
         }
      }

      // Runs only with bit 32, so listeners are attached once per construction or invalidateAll.
      if ((32L & dirtyFlags) != 0L) {
         this.mButton.setOnClickListener(this.backClickListener);
         this.mFirstRow.setOnClickListener(this.applyClickListener);
         this.mSecondRow.setOnClickListener(this.detailsClickListener);
      }

      if ((50L & dirtyFlags) != 0L) {
         BindingAdapters.setText(this.titleText, titleText);
      }

      if (((long) 52 & dirtyFlags) != 0L) {
         BindingAdapters.setText(this.subtitleText, subtitle);
      }

      // A null presenter or field leaves the value at 8, hiding the container.
      if (((long) 49 & dirtyFlags) != 0L) {
         this.mContainer.setVisibility(viewModelDfuAvailableViewGONEViewVISIBLE);
      }

   }

   static {
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.sort_icon, 7);
   }
}
