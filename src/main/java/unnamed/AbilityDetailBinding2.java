/*
 * Keeps the ability detail screen in step with an AskAssistantViewModel and turns its clicks into
 * view-model actions. Each observable field reports changes through onFieldChange(), which sets
 * that field's bit in mDirtyFlags. executeBindings() takes and clears the bits under the lock,
 * re-reads only the fields whose masks match, pushes the results to the views and four included
 * bindings, and then flushes those bindings. setViewModel() and invalidateAll() set the bits that
 * force every value to be recomputed. The click listeners carry ids 1, 2, 4, 5 and 6, which
 * onViewClicked() switches on while reading the view model at click time; id 6 can also rewrite
 * stored queries, garment recipes and recent-query preferences.
 */
package unnamed;

import android.database.Cursor;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Binds an AskAssistantViewModel to the ability detail screen. Each observable field of the view
 * model has a local id from 0 to 23, and that id is also its bit in mDirtyFlags. Bit 28 marks a
 * new view model and bit 29 marks the first pass after construction. Bits above 29 are set inside
 * executeBindings() to record which branch a value took during that pass.
 */
public final class AbilityDetailBinding2 extends RecyclerScreenBinding implements ViewClickCallback, ViewModelBinding {
   /**
    * Handed to bindSearchInput() as its last argument on the first pass. It is built with this
    * binding as its argument, from a field initializer, so it exists before the constructor body
    * runs.
    */
   private Callback2 mCallbackBindings = new TextUpdateListener(this);
   /**
    * Include table for 14 binding slots, the same count passed to mapBindings(). Slots 9 to 12 are
    * filled with included layouts rather than plain views.
    */
   private static final IncludedLayoutsRecord INCLUDES = new IncludedLayoutsRecord(14);
   /**
    * Maps the scroll view id to slot 13. The constructor reads that slot into a local and does not
    * keep it.
    */
   private static final SparseIntArray sViewsWithIds = new SparseIntArray();
   private final CoordinatorLayout coordinatorLayout;
   private final LinearLayout headerLayout;
   private final RelativeLayout proTipLayout;
   /**
    * The initializer gives -1, with every bit set, but the constructor replaces it with bit 29
    * alone.
    */
   private long mDirtyFlags = -1L;
   /**
    * Click listeners tagged with the id that onViewClicked() switches on, as wired in
    * executeBindings(): 1 goes to the bottom binding, 2 to the action button, 4 to the icon, 5 to
    * the header binding and 6 to the toolbar binding.
    */
   private final View.OnClickListener mCallback6;
   private final View.OnClickListener mCallback2;
   /**
    * The same object as this binding, handed to bindSearchInput() as its third argument.
    */
   private final ViewModelBinding mCallbackAdapter;
   private final View.OnClickListener mCallback4;
   private final View.OnClickListener mCallback5;
   private final View.OnClickListener mCallback1;

   static {
      // Included layouts per parent view index, and views that only need an id.
      INCLUDES.setIncludes(0, new String[]{"config_assign_button", "done_button"}, new int[]{11, 12},
            new int[]{R.layout.config_assign_button, R.layout.done_button});
      // The root layout in slot 0 hosts slots 11 and 12, the coordinator layout in slot 1 hosts
      // slot 9, and the header layout in slot 2 hosts slot 10.
      INCLUDES.setIncludes(1, new String[]{"ability_scrollable_header"}, new int[]{9}, new int[]{R.layout.ability_scrollable_header});
      INCLUDES.setIncludes(2, new String[]{"pro_tip_layout"}, new int[]{10}, new int[]{R.layout.pro_tip_layout});
      // Registered by id alone, so mapBindings() places it in slot 13 although nothing binds data
      // to it.
      sViewsWithIds.put(R.id.scroll_view, 13);
   }

   /**
    * Maps the 14 slots from the inflated root and passes them to the private constructor.
    */
   public AbilityDetailBinding2(View root) {
      this(root, mapBindings(root, 14, INCLUDES, sViewsWithIds));
   }

   private AbilityDetailBinding2(View root, Object[] bindings) {
      // Slot casts: 7 and 8 are the two lists, 3 is the action button, 4 the search input, 5 the
      // icon, 0 the root layout and 9 to 12 the included bindings. A layout whose slots hold other
      // types fails here with ClassCastException.
      super(root, (RecyclerView) bindings[7], (RecyclerView) bindings[8], (ImageButton) bindings[3],
            (EditText) bindings[4], (ImageView) bindings[5], (DialogButtonsBinding) bindings[11],
            (MaterialButtonBinding) bindings[12], (RelativeLayout) bindings[0],
            (TextInfoBindingBase) bindings[10], (CollapsingHeaderBinding) bindings[9]);
      // Slot 13 is cast but kept only in this local.
      NestedScrollView scrollView = (NestedScrollView) bindings[13];
      // Each bound view's tag is reset to null once its slot has been taken.
      this.firstList.setTag(null);
      this.secondList.setTag(null);
      this.actionButton.setTag(null);
      this.searchInput.setTag(null);
      this.iconView.setTag(null);
      this.rootLayout.setTag(null);
      this.coordinatorLayout = (CoordinatorLayout) bindings[1];
      this.coordinatorLayout.setTag(null);
      this.headerLayout = (LinearLayout) bindings[2];
      this.headerLayout.setTag(null);
      this.proTipLayout = (RelativeLayout) bindings[6];
      this.proTipLayout.setTag(null);
      setRootTag(root);
      // The listeners are only created here. executeBindings() attaches them when bit 29 is set.
      this.mCallback6 = new ViewClickListener(this, 6);
      this.mCallback2 = new ViewClickListener(this, 2);
      this.mCallbackAdapter = this;
      this.mCallback4 = new ViewClickListener(this, 4);
      this.mCallback5 = new ViewClickListener(this, 5);
      this.mCallback1 = new ViewClickListener(this, 1);
      synchronized (this) {
         // This is 0x20000000, bit 29 alone. Every mask in executeBindings() includes it, so the first pass
         // computes and applies every value and also attaches the click listeners.
         this.mDirtyFlags = 536870912L;
      }

      // The included bindings are invalidated as well, so their first pass also applies every
      // value. Their passes are flushed at the end of executeBindings().
      this.bottomBinding.invalidateAll();
      this.contentBinding.invalidateAll();
      this.headerBinding.invalidateAll();
      this.toolbarBinding.invalidateAll();
      this.o();
   }

   @Override
   public final void onViewClicked(int callbackId, View view) {
      switch (callbackId) {
      case 1: {
         AskAssistantViewModel viewModel = this.viewModel;
         if (viewModel != null) {
            // Cases 1 and 5 make the same call. Only the clicked view differs.
            viewModel.onClick(view);
            return;
         }
         break;
      }
      case 2: {
         AskAssistantViewModel viewModel = this.viewModel;
         // Only a non-empty search text launches the assistant. An empty or null text falls
         // through to break with no effect.
         if (viewModel != null && !TextUtils.isEmpty(viewModel.searchText.a)) {
            // The text is sent as a one-element list, together with the active gear serial and the
            // ability id from askArgs.
            AssistantLauncher.launchAssistant(viewModel.preferences.getActiveGearSerialNumber(), viewModel.askArgs.abilityId,
                  AccountsUtil.listOf(new String[]{viewModel.searchText.a}), false);
            // Changing placeholderImageRes sets bit 19 through onFieldChange(). On the next pass
            // the action button that was clicked shows this drawable through setImageResource().
            viewModel.placeholderImageRes.e(R.drawable.ic_action_pending);
            return;
         }
         break;
      }
      case 4: {
         AskAssistantViewModel viewModel = this.viewModel;
         if (viewModel != null) {
            // Setting the text to empty sets bit 8, so the next pass pushes the empty text into
            // the search input.
            viewModel.searchText.e("");
            return;
         }
         break;
      }
      case 5: {
         AskAssistantViewModel viewModel = this.viewModel;
         if (viewModel != null) {
            viewModel.onClick(view);
            return;
         }
         break;
      }
      case 6: {
         AskAssistantViewModel viewModel = this.viewModel;
         if (viewModel != null) {
            // Keyboard parameters for the clicked view are emitted before any other step.
            viewModel.navigationEvents.emit(AssistantUtils.createTypedWrapper(SoftKeyboardParams.create(view)));
            // This sets bit 21, which the next pass applies as the search input's enabled state.
            viewModel.isReassignButtonVisible.e(true);
            String queryText = viewModel.searchText.a;
            if (!TextUtils.isEmpty(queryText)) {
               ChoiceState currentItem = viewModel.currentQueryItem;
               // isDefaultQuery is true only when a current item exists, its label matches the
               // text by Strings.sameText(), and that item is enabled. Example: text "a", current
               // label "a" and enabled false gives false; with no current item it is false
               // whatever the text.
               viewModel.isDefaultQuery = currentItem == null ? false
                     : Strings.sameText(queryText, currentItem.label) ? viewModel.currentQueryItem.enabled : false;
               // The query is selected first, then the text is cleared so the search input empties
               // on the next pass.
               viewModel.selectQuery(queryText, viewModel.askArgs.triggerEventUuid, viewModel.getAbilityId());
               viewModel.searchText.e("");
            }

            // Everything from here to the return runs only while the unassign button is hidden. If
            // it is already shown, the click ends after the query steps above.
            if (!viewModel.isUnassignButtonVisible.a) {
               List<String> deletedQueries = viewModel.deletedQueryNames;
               // With no deleted names, nothing is loaded, removed or reported. The three state
               // changes after this block still run.
               if (!deletedQueries.isEmpty()) {
                  ArrayList<String> queryNames = viewModel.preferences.getAssistantRecentQueries(viewModel.accountProvider.getAccountId());
                  for (String deletedQuery : deletedQueries) {
                     // ArrayList.remove(Object) drops only the first equal entry, so a name stored
                     // twice keeps one copy.
                     queryNames.remove(deletedQuery);
                  }

                  List<GearItem> gearItems = viewModel.productCatalog.gearItems;
                  // garment serial -> (gesture -> ability id) of the removed assignments
                  Map removedBySerial = new HashMap<>();
                  // Each gear item adds an entry, even when no stored row matches. A later gear
                  // item with the same serial replaces the earlier map in this HashMap.
                  for (GearItem gearItem : gearItems) {
                     String serialNumber = gearItem.garment.getSerialNumber();
                     HashMap gestureAbilities = new HashMap<>();
                     for (String deletedQuery : deletedQueries) {
                        AskMeStore store = viewModel.queryRepository;
                        String accountId = viewModel.accountProvider.getAccountId();
                        AskMeDao dao = store.database.database.phoneDao();
                        // The three placeholders are bound in order: deleted query name, account
                        // id, garment serial.
                        SqlQuery roomQuery = SqlQuery.acquire("SELECT * from ASKME_DATA where SELECTED_QUERY = ? AND USER_ID = ? AND GARMENT_SERIAL = ? ORDER BY _id ASC", 3);
                        // A null argument is bound as SQL NULL. SQL equality with NULL never
                        // holds, so such a lookup returns no rows.
                        if (deletedQuery == null) {
                           roomQuery.bindNull(1);
                        } else {
                           roomQuery.bindString(1, deletedQuery);
                        }

                        if (accountId == null) {
                           roomQuery.bindNull(2);
                        } else {
                           roomQuery.bindString(2, accountId);
                        }

                        if (serialNumber == null) {
                           roomQuery.bindNull(3);
                        } else {
                           roomQuery.bindString(3, serialNumber);
                        }

                        AskMeDaoImpl daoImpl = (AskMeDaoImpl) dao;
                        daoImpl.db.assertNotSuspendingTransaction();
                        Cursor cursor = daoImpl.db.query(roomQuery);
                        List records;
                        // close() and release() sit in finally, so the cursor and the query are
                        // freed even if reading a row throws.
                        try {
                           // Column indexes are looked up once by name, before the row loop.
                           int idIndex = CursorUtils.getColumnIndex(cursor, "_id");
                           int selectedQueryIndex = CursorUtils.getColumnIndex(cursor, "SELECTED_QUERY");
                           int gestureIndex = CursorUtils.getColumnIndex(cursor, "GESTURE");
                           int userIdIndex = CursorUtils.getColumnIndex(cursor, "USER_ID");
                           int serialIndex = CursorUtils.getColumnIndex(cursor, "GARMENT_SERIAL");
                           records = new ArrayList<>(cursor.getCount());
                           while (cursor.moveToNext()) {
                              StoredRecord record = new StoredRecord();
                              Long rowId;
                              if (cursor.isNull(idIndex)) {
                                 rowId = null;
                              } else {
                                 rowId = cursor.getLong(idIndex);
                              }
                              record.rowId = rowId;
                              record.userId = cursor.isNull(selectedQueryIndex) ? null : cursor.getString(selectedQueryIndex);
                              // The GESTURE column goes into record.name, which is the key used
                              // for the gesture map below.
                              record.name = cursor.isNull(gestureIndex) ? null : cursor.getString(gestureIndex);
                              record.time = cursor.isNull(userIdIndex) ? null : cursor.getString(userIdIndex);
                              record.serial = cursor.isNull(serialIndex) ? null : cursor.getString(serialIndex);
                              records.add(record);
                           }
                        } finally {
                           cursor.close();
                           roomQuery.release();
                        }

                        // Each matching row maps its gesture to askArgs.abilityId, so every value
                        // in gestureAbilities is that one id, and two rows with the same gesture
                        // leave one entry. Each row is also passed to queryRepository.update().
                        for (StoredRecord record : (List<StoredRecord>) records) {
                           gestureAbilities.put(record.name, viewModel.askArgs.abilityId);
                           viewModel.queryRepository.update(record);
                        }
                     }

                     removedBySerial.put(serialNumber, gestureAbilities);
                  }

                  AnalyticsCallbacks metricsLogger = viewModel.metricsLogger;
                  String trackingSource = TrackingKeys.SOURCE;
                  AbilityTracker abilityTracker = AbilityEngine.getInstance().abilityTracker;
                  // A fresh repository supplies the garment data model. If the model is null,
                  // recipe removal is skipped, but the notifications and the preference write
                  // below still happen.
                  RecipeRepository recipeRepository = new RecipeRepository();
                  GarmentDataModel dataModel = recipeRepository.dataService.getModel(GarmentDataModel.class);
                  if (dataModel != null) {
                     List<GarmentData> gearsData = dataModel.getGearsData();
                     GarmentData garment = null;
                     for (Map.Entry entry : (Set<Map.Entry>) removedBySerial.entrySet()) {
                        String serial = (String) entry.getKey();
                        HashMap abilities = (HashMap) entry.getValue();
                        // garment is reset for each serial. The inner loop keeps the last matching
                        // GarmentData because it does not stop at the first match.
                        garment = null;
                        for (GarmentData candidate : gearsData) {
                           if (true == candidate.getGarmentUUID().equals(serial)) {
                              garment = candidate;
                           }
                        }

                        if (garment != null) {
                           // Only the recipes of the first garment mode are examined. Removal goes
                           // through the iterator so the list can shrink while it is walked.
                           Iterator<ModeRecipe> recipes = ((GarmentMode) garment.getGarmentModes().get(0))
                                 .getModeRecipes().iterator();
                           while (recipes.hasNext()) {
                              ModeRecipe recipe = recipes.next();
                              for (Map.Entry abilityEntry : (Set<Map.Entry>) abilities.entrySet()) {
                                 String abilityId = (String) abilityEntry.getValue();
                                 String gesture = (String) abilityEntry.getKey();
                                 // A recipe is removed when its ability id equals the stored id
                                 // and the gesture, converted by AnalyticsUtils.fromDisplayName(),
                                 // equals its trigger id. Its device notification is removed along
                                 // with it.
                                 if (abilityId.equals(recipe.getAbilityId())
                                       && AnalyticsUtils.fromDisplayName(gesture).equals(recipe.getTrigger().getTriggerId())) {
                                    recipes.remove();
                                    recipeRepository.removeDeviceNotification(recipe.getGarmentUUID(), recipe.getAbilityId());
                                 }
                              }
                           }
                        }
                     }

                     // Called once, after every serial has been processed, not once per removed
                     // recipe.
                     dataModel.update();
                  }

                  // Unassignment is reported for every stored gesture and serial pair, whether or
                  // not a matching recipe was found and whether or not the data model existed.
                  for (Map.Entry entry : (Set<Map.Entry>) removedBySerial.entrySet()) {
                     String serial = (String) entry.getKey();
                     for (Map.Entry abilityEntry : (Set<Map.Entry>) ((HashMap) entry.getValue()).entrySet()) {
                        AbilityManager2.notifyUnassignment(metricsLogger, false, (String) abilityEntry.getValue(),
                              (String) abilityEntry.getKey(), serial);
                     }
                  }

                  // The pruned list is written back only after the stored rows and recipes are
                  // handled. The deleted names are then cleared, so a later click does not repeat
                  // this work.
                  viewModel.preferences.setAssistantRecentQueries(viewModel.accountProvider.getAccountId(), queryNames);
                  viewModel.deletedQueryNames.clear();
                  viewModel.refreshQuerySelection();
               }

               // These calls set bits 22 and 13. The next pass shows the header binding, hides the
               // toolbar binding, and turns off the edit flag on both lists.
               viewModel.isUnassignButtonVisible.e(true);
               viewModel.isEditMode.e(false);
               viewModel.navigationEvents.emit(RefreshNavigation.INSTANCE);
               return;
            }
         }
         break;
      }
      default:
         break;
      }
   }

   @Override
   public final void setViewModel(AskAssistantViewModel viewModel) {
      // Bit 28 is in every recompute mask, so the next pass re-reads and re-registers every field
      // of the new view model. The click listeners are not reattached, because they read viewModel
      // at click time.
      this.viewModel = viewModel;
      synchronized (this) {
         this.mDirtyFlags |= 268435456L;
      }

      this.notifyPropertyChanged(36);
      super.o();
   }

   @Override
   protected final void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         // Flags are copied and cleared under the lock. A change reported while this pass runs
         // therefore sets a fresh bit for the next pass instead of being lost.
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      // The view model is read once. A null one yields null, false or 0 for each value below,
      // except queryUnselected, which becomes true.
      AskAssistantViewModel viewModel = this.viewModel;
      ObservableList<ChoiceState> queryItems;
      boolean processing;
      int placeholderImage;
      String queryDescription;
      boolean reassignEnabled;
      ObservableList<ChoiceState> recentQueryItems;
      String searchText;
      boolean editMode;
      int listVisibility;
      int iconVisibility;
      float actionAlpha;
      boolean assigned;
      String queryHint;
      String title;
      String errorMessage;
      boolean hasQueries;
      AccessibilityDescriptionDelegate accessibilityDelegate;
      String assignLabel;
      boolean queryUnselected;
      boolean assignButtonVisible;
      boolean unassignVisible;
      String subtitle;
      int toolbarVisibility;
      ObservableFlag unassignField;
      int headerVisibility;
      // The mask covers bits 28 and 29 and every field bit except 5, 6, 11 and 14, which belong to
      // included bindings. A change reported by an included binding sets its bit but recomputes
      // nothing here. hasPendingBindings() still reports it as pending.
      if ((0x30ffb79fL & dirtyFlags) != 0L) {
         // Bit 22 is in this mask because the badge at the end combines hasQueries with the
         // unassign flag.
         if ((dirtyFlags & 0x30400001L) != 0L) {
            ObservableFlag hasQueriesField;
            if (viewModel != null) {
               hasQueriesField = viewModel.hasQueries;
            } else {
               hasQueriesField = null;
            }
            // The id passed here is the case number in onFieldChange() that sets this field's bit, 1 << 0.
            updateRegistration(0, hasQueriesField);
            if (hasQueriesField != null) {
               hasQueries = hasQueriesField.a;
            } else {
               hasQueries = false;
            }
            // Bits 33 and 32 record the branch and are not read later. Bit 37, set below when
            // hasQueries is true, is read after this block to fetch the unassign flag when that
            // flag's own block did not run.
            if ((dirtyFlags & 0x30000001L) != 0L) {
               if (hasQueries) {
                  dirtyFlags |= 0x200000000L;
               } else {
                  dirtyFlags |= 0x100000000L;
               }
            }
            if ((dirtyFlags & 0x30400001L) != 0L) {
               if (hasQueries) {
                  dirtyFlags |= 0x2000000000L;
               } else {
                  dirtyFlags |= 0x1000000000L;
               }
            }
            if ((dirtyFlags & 0x30000001L) != 0L) {
               if (true != hasQueries) {
                  // 8 and 0 are View.GONE and View.VISIBLE. The first list and the pro tip both
                  // hide when there are no queries.
                  listVisibility = 8;
               } else {
                  listVisibility = 0;
               }
            } else {
               listVisibility = 0;
            }
         } else {
            hasQueries = false;
            listVisibility = 0;
         }

         if ((dirtyFlags & 0x30000002L) != 0L) {
            BindableField abilityStateField;
            if (viewModel != null) {
               abilityStateField = viewModel.abilityState;
            } else {
               abilityStateField = null;
            }
            updateRegistration(1, abilityStateField);
            if (abilityStateField != null) {
               // The stored value is cast to the delegate type, so any other type in this field
               // throws here.
               accessibilityDelegate = (AccessibilityDescriptionDelegate) abilityStateField.a;
            } else {
               accessibilityDelegate = null;
            }
         } else {
            accessibilityDelegate = null;
         }

         if ((dirtyFlags & 0x30000004L) != 0L) {
            BindableField titleField;
            if (viewModel != null) {
               titleField = viewModel.title;
            } else {
               titleField = null;
            }
            updateRegistration(2, titleField);
            if (titleField != null) {
               title = (String) titleField.a;
            } else {
               title = null;
            }
         } else {
            title = null;
         }

         if ((dirtyFlags & 0x30000008L) != 0L) {
            ObservableFlag assignedField;
            if (viewModel != null) {
               assignedField = viewModel.isAssigned;
            } else {
               assignedField = null;
            }
            updateRegistration(3, assignedField);
            if (assignedField != null) {
               assigned = assignedField.a;
            } else {
               assigned = false;
            }
         } else {
            assigned = false;
         }

         if ((dirtyFlags & 0x30000010L) != 0L) {
            BindableField errorMessageField;
            if (viewModel != null) {
               errorMessageField = viewModel.errorMessage;
            } else {
               errorMessageField = null;
            }
            updateRegistration(4, errorMessageField);
            if (errorMessageField != null) {
               errorMessage = (String) errorMessageField.a;
            } else {
               errorMessage = null;
            }
         } else {
            errorMessage = null;
         }

         long dialogFlags = dirtyFlags & 0x30000080L;
         if (dialogFlags != 0L) {
            ObservableFlag dialogShownField;
            if (viewModel != null) {
               dialogShownField = viewModel.isDialogShown;
            } else {
               dialogShownField = null;
            }
            updateRegistration(7, dialogShownField);
            boolean dialogShown;
            if (dialogShownField != null) {
               dialogShown = dialogShownField.a;
            } else {
               dialogShown = false;
            }
            if (dialogFlags != 0L) {
               if (dialogShown) {
                  // Bits 31 and 30 record the branch and are not read later. The icon is visible
                  // only while the dialog flag is true.
                  dirtyFlags |= 0x80000000L;
               } else {
                  dirtyFlags |= 0x40000000L;
               }
            }
            if (true != dialogShown) {
               iconVisibility = 8;
            } else {
               iconVisibility = 0;
            }
         } else {
            iconVisibility = 0;
         }

         if ((dirtyFlags & 0x30000100L) != 0L) {
            BindableField searchTextField;
            if (viewModel != null) {
               searchTextField = viewModel.searchText;
            } else {
               searchTextField = null;
            }
            updateRegistration(8, searchTextField);
            if (searchTextField != null) {
               searchText = (String) searchTextField.a;
            } else {
               searchText = null;
            }
         } else {
            searchText = null;
         }

         if ((dirtyFlags & 0x30000200L) != 0L) {
            BindableField subtitleField;
            if (viewModel != null) {
               subtitleField = viewModel.subtitle;
            } else {
               subtitleField = null;
            }
            updateRegistration(9, subtitleField);
            if (subtitleField != null) {
               subtitle = (String) subtitleField.a;
            } else {
               subtitle = null;
            }
         } else {
            subtitle = null;
         }

         // Bits 10 and 12 share one block because the label is formatted from both values.
         if ((dirtyFlags & 0x30001400L) != 0L) {
            BindableField<String> gestureNameField;
            BindableField queryHintField;
            if (viewModel != null) {
               queryHintField = viewModel.queryHint;
               gestureNameField = viewModel.gestureName;
            } else {
               gestureNameField = null;
               queryHintField = null;
            }
            updateRegistration(10, queryHintField);
            updateRegistration(12, gestureNameField);
            if (queryHintField != null) {
               queryHint = (String) queryHintField.a;
            } else {
               queryHint = null;
            }
            String gestureName = gestureNameField != null ? ((GestureNameLiveData) gestureNameField).getGestureName() : null;
            // The label comes from R.string.assign_description, with the hint and the gesture name
            // as its two arguments. A null field gives null for its argument.
            assignLabel = this.root.getResources().getString(R.string.assign_description, queryHint, gestureName);
         } else {
            assignLabel = null;
            queryHint = null;
         }

         if ((dirtyFlags & 0x30002000L) != 0L) {
            ObservableFlag editModeField;
            if (viewModel != null) {
               editModeField = viewModel.isEditMode;
            } else {
               editModeField = null;
            }
            updateRegistration(13, editModeField);
            if (editModeField != null) {
               editMode = editModeField.a;
            } else {
               editMode = false;
            }
         } else {
            editMode = false;
         }

         if ((dirtyFlags & 0x30008000L) != 0L) {
            if (viewModel != null) {
               recentQueryItems = viewModel.recentQueryItems;
            } else {
               recentQueryItems = null;
            }
            // The recent list is registered under id 15 and the query list under 16.
            // onFieldChange() turns a change to either one into bit 15 or bit 16.
            updateRegistration(15, recentQueryItems);
         } else {
            recentQueryItems = null;
         }

         if ((dirtyFlags & 0x30010000L) != 0L) {
            if (viewModel != null) {
               queryItems = viewModel.queryItems;
            } else {
               queryItems = null;
            }
            updateRegistration(16, queryItems);
         } else {
            queryItems = null;
         }

         if ((dirtyFlags & 0x30020000L) != 0L) {
            ObservableFlag querySelectedField;
            if (viewModel != null) {
               querySelectedField = viewModel.isQuerySelected;
            } else {
               querySelectedField = null;
            }
            updateRegistration(17, querySelectedField);
            // A missing field counts as not selected, so this value defaults to true, unlike the
            // other flags, which default to false.
            if (querySelectedField == null) {
               queryUnselected = true;
            } else if (!querySelectedField.a) {
               queryUnselected = true;
            } else {
               queryUnselected = false;
            }
         } else {
            queryUnselected = false;
         }

         if ((dirtyFlags & 0x30040000L) != 0L) {
            ObservableFlag assignVisibleField;
            if (viewModel != null) {
               assignVisibleField = viewModel.isAssignButtonVisible;
            } else {
               assignVisibleField = null;
            }
            updateRegistration(18, assignVisibleField);
            if (assignVisibleField != null) {
               assignButtonVisible = assignVisibleField.a;
            } else {
               assignButtonVisible = false;
            }
         } else {
            assignButtonVisible = false;
         }

         if ((dirtyFlags & 0x30080000L) != 0L) {
            ObservableInt placeholderField;
            if (viewModel != null) {
               placeholderField = viewModel.placeholderImageRes;
            } else {
               placeholderField = null;
            }
            updateRegistration(19, placeholderField);
            if (placeholderField != null) {
               placeholderImage = placeholderField.a;
            } else {
               placeholderImage = 0;
            }
         } else {
            placeholderImage = 0;
         }

         if ((dirtyFlags & 0x30100000L) != 0L) {
            BindableField descriptionField;
            if (viewModel != null) {
               descriptionField = viewModel.queryDescription;
            } else {
               descriptionField = null;
            }
            updateRegistration(20, descriptionField);
            if (descriptionField != null) {
               queryDescription = (String) descriptionField.a;
            } else {
               queryDescription = null;
            }
         } else {
            queryDescription = null;
         }

         if ((dirtyFlags & 0x30200000L) != 0L) {
            ObservableFlag reassignField;
            if (viewModel != null) {
               reassignField = viewModel.isReassignButtonVisible;
            } else {
               reassignField = null;
            }
            updateRegistration(21, reassignField);
            if (reassignField != null) {
               reassignEnabled = reassignField.a;
            } else {
               reassignEnabled = false;
            }
         } else {
            reassignEnabled = false;
         }

         long unassignFlags = dirtyFlags & 0x30400000L;
         if (unassignFlags != 0L) {
            if (viewModel != null) {
               unassignField = viewModel.isUnassignButtonVisible;
            } else {
               unassignField = null;
            }
            updateRegistration(22, unassignField);
            if (unassignField != null) {
               unassignVisible = unassignField.a;
            } else {
               unassignVisible = false;
            }
            if (unassignFlags != 0L) {
               if (unassignVisible) {
                  // The pairs 35 and 39, or 34 and 38, record the branch and are not read later.
                  dirtyFlags |= 0x8800000000L;
               } else {
                  dirtyFlags |= 0x4400000000L;
               }
            }
            // Header and toolbar get opposite visibilities. When unassignVisible is true, the
            // header binding's root shows and the toolbar binding's root hides; when it is false,
            // the reverse.
            headerVisibility = true != unassignVisible ? 8 : 0;
            toolbarVisibility = true != unassignVisible ? 0 : 8;
         } else {
            headerVisibility = 0;
            unassignVisible = false;
            unassignField = null;
            toolbarVisibility = 0;
         }

         long processingFlags = dirtyFlags & 0x30800000L;
         if (processingFlags != 0L) {
            ObservableFlag processingField;
            if (viewModel != null) {
               processingField = viewModel.isProcessing;
            } else {
               processingField = null;
            }
            updateRegistration(23, processingField);
            if (processingField != null) {
               processing = processingField.a;
            } else {
               processing = false;
            }
            if (processingFlags != 0L) {
               if (processing) {
                  dirtyFlags |= 0x20000000000L;
               } else {
                  dirtyFlags |= 0x10000000000L;
               }
            }
            // Full opacity while processing and half opacity otherwise. The same flag sets the
            // button's enabled state below.
            actionAlpha = true != processing ? 0.5F : 1.0F;
         } else {
            processing = false;
            // This 0 is never applied, because the setAlpha() call uses this same mask.
            actionAlpha = 0.0F;
         }
      } else {
         // Reached when only bits 5, 6, 11 or 14 are dirty. None of the apply steps below match
         // then, so only the included bindings are flushed.
         queryItems = null;
         processing = false;
         placeholderImage = 0;
         queryDescription = null;
         reassignEnabled = false;
         headerVisibility = 0;
         recentQueryItems = null;
         searchText = null;
         editMode = false;
         listVisibility = 0;
         iconVisibility = 0;
         actionAlpha = 0.0F;
         assigned = false;
         queryHint = null;
         title = null;
         errorMessage = null;
         hasQueries = false;
         accessibilityDelegate = null;
         assignLabel = null;
         queryUnselected = false;
         assignButtonVisible = false;
         unassignField = null;
         unassignVisible = false;
         subtitle = null;
         toolbarVisibility = 0;
      }

      // Example: only hasQueries changes to true, so dirty is 0x1. The block above sets bit 37,
      // but the unassign block is skipped and leaves unassignVisible false. Here the field is
      // fetched, re-registered under 22 and read, so the badge gets its real value. The branch
      // bits below are skipped because bits 22, 28 and 29 are clear.
      if ((dirtyFlags & 0x2000000000L) != 0L) {
         if (viewModel != null) {
            unassignField = viewModel.isUnassignButtonVisible;
         }
         updateRegistration(22, unassignField);
         if (unassignField != null) {
            unassignVisible = unassignField.a;
         }
         if ((dirtyFlags & 0x30400000L) != 0L) {
            if (unassignVisible) {
               dirtyFlags |= 0x8800000000L;
            } else {
               dirtyFlags |= 0x4400000000L;
            }
         }
      }

      long queriesFlags = dirtyFlags & 0x30400001L;
      // showQueries is true only when hasQueries and unassignVisible are both true. It is computed
      // and applied only when bit 0, 22, 28 or 29 is dirty.
      boolean showQueries = queriesFlags != 0L ? hasQueries & unassignVisible : false;
      if ((dirtyFlags & 0x30010000L) != 0L) {
         AssistantUtils.setQueries(this.firstList, queryItems);
      }

      if ((dirtyFlags & 0x30002000L) != 0L) {
         // One edit flag drives both lists.
         AssistantUtils.setQueryFlag(this.firstList, editMode);
         AssistantUtils.setQueryFlag(this.secondList, editMode);
      }

      if ((dirtyFlags & 0x30000001L) != 0L) {
         // The first list and the pro tip share the visibility derived from hasQueries.
         this.firstList.setVisibility(listVisibility);
         this.proTipLayout.setVisibility(listVisibility);
      }

      if ((dirtyFlags & 0x30008000L) != 0L) {
         AssistantUtils.setQueries(this.secondList, recentQueryItems);
      }

      if ((0x30800000L & dirtyFlags) != 0L) {
         this.actionButton.setAlpha(actionAlpha);
         // The button is enabled while processing is true and disabled otherwise.
         this.actionButton.setEnabled(processing);
      }

      // Only bit 29 attaches the listeners and the search input adapter. That happens on the first
      // pass and after invalidateAll(), not after setViewModel().
      if ((0x20000000L & dirtyFlags) != 0L) {
         this.actionButton.setOnClickListener(this.mCallback2);
         BindingAdapters.bindSearchInput(this.searchInput, null, this.mCallbackAdapter, this.mCallbackBindings);
         this.iconView.setOnClickListener(this.mCallback4);
         this.headerBinding.setClickListener(this.mCallback5);
         this.toolbarBinding.setClickListener(this.mCallback6);
         this.bottomBinding.setClickListener(this.mCallback1);
      }

      if ((0x30080000L & dirtyFlags) != 0L) {
         // A 0 from a missing field is passed to setImageResource() unchanged.
         this.actionButton.setImageResource(placeholderImage);
      }

      if ((0x30100000L & dirtyFlags) != 0L) {
         this.searchInput.setHint(queryDescription);
      }

      if ((0x30200000L & dirtyFlags) != 0L) {
         // The search input's enabled state follows isReassignButtonVisible.
         this.searchInput.setEnabled(reassignEnabled);
      }

      if ((0x30000100L & dirtyFlags) != 0L) {
         // Applied under bit 8. Example: a change to searchText sets 256 (0x100) in onFieldChange(), and 0x100
         // & 0x30000100 is non-zero, so only this text and values on other dirty bits are pushed.
         BindingAdapters.setTextIfChanged(this.searchInput, searchText);
      }

      if ((0x30000080L & dirtyFlags) != 0L) {
         this.iconView.setVisibility(iconVisibility);
      }

      if ((dirtyFlags & 0x30400000L) != 0L) {
         this.headerBinding.root.setVisibility(headerVisibility);
         this.toolbarBinding.root.setVisibility(toolbarVisibility);
      }

      if ((0x30001400L & dirtyFlags) != 0L) {
         // The label is set whenever bit 10 or bit 12 is dirty.
         this.headerBinding.setLabel(assignLabel);
      }

      if ((0x30020000L & dirtyFlags) != 0L) {
         // The header is enabled exactly when no query is selected.
         this.headerBinding.setEnabled(queryUnselected);
      }

      if ((dirtyFlags & 0x30000008L) != 0L) {
         this.headerBinding.setShowButtons(assigned);
      }

      if ((dirtyFlags & 0x30000002L) != 0L) {
         this.rootLayout.setAccessibilityDelegate(accessibilityDelegate);
      }

      if ((0x30000010L & dirtyFlags) != 0L) {
         this.contentBinding.setSubtitle(errorMessage);
      }

      if ((dirtyFlags & 0x30000004L) != 0L) {
         this.contentBinding.setTitle(title);
      }

      if ((0x30000200L & dirtyFlags) != 0L) {
         this.bottomBinding.setText(subtitle);
      }

      if ((0x30040000L & dirtyFlags) != 0L) {
         this.bottomBinding.setShowAction(assignButtonVisible);
      }

      // The caption uses bit 10 only, not bit 12. Example: a change to gestureName alone (0x1000)
      // relabels the header above but leaves the caption unchanged, even though queryHint was
      // recomputed.
      if ((dirtyFlags & 0x30000400L) != 0L) {
         this.bottomBinding.setCaption(queryHint);
      }

      if (queriesFlags != 0L) {
         // queriesFlags is the mask result saved earlier, so the badge updates on the same bits
         // that computed showQueries.
         this.bottomBinding.setShowBadge(showQueries);
      }

      // The included bindings are flushed last, after this pass has set their values, so they
      // apply what was just set.
      this.bottomBinding.executePendingBindings();
      this.contentBinding.executePendingBindings();
      this.headerBinding.executePendingBindings();
      this.toolbarBinding.executePendingBindings();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }

      if (this.bottomBinding.hasPendingBindings()) {
         return true;
      }
      if (this.contentBinding.hasPendingBindings()) {
         return true;
      }
      if (this.headerBinding.hasPendingBindings()) {
         return true;
      }
      if (this.toolbarBinding.hasPendingBindings()) {
         return true;
      }
      return false;
   }

   @Override
   protected final boolean onFieldChange(int localFieldId, Object sender, int fieldId) {
      boolean handled = true;
      switch (localFieldId) {
      case 0: {
         // The sender is cast to the type registered under this id. The cast value is not used,
         // but a sender of another type throws ClassCastException.
         ObservableFlag booleanField = (ObservableFlag) sender;
         if (fieldId == 0) {
            synchronized (this) {
               this.mDirtyFlags |= 1L;
            }
         } else {
            handled = false;
         }
         return handled;
      }
      case 1: {
         BindableField valueField = (BindableField) sender;
         if (fieldId == 0) {
            synchronized (this) {
               this.mDirtyFlags |= 2L;
            }
         } else {
            handled = false;
         }
         return handled;
      }
      case 2: {
         BindableField valueField = (BindableField) sender;
         if (fieldId == 0) {
            synchronized (this) {
               this.mDirtyFlags |= 4L;
            }
         } else {
            handled = false;
         }
         return handled;
      }
      case 3: {
         ObservableFlag booleanField = (ObservableFlag) sender;
         if (fieldId == 0) {
            synchronized (this) {
               this.mDirtyFlags |= 8L;
            }
         } else {
            handled = false;
         }
         return handled;
      }
      case 4: {
         BindableField valueField = (BindableField) sender;
         if (fieldId == 0) {
            synchronized (this) {
               this.mDirtyFlags |= 16L;
            }
         } else {
            handled = false;
         }
         return handled;
      }
      case 5: {
         // Cases 5, 6, 11 and 14 come from included bindings. Their bits are outside every
         // recompute mask in executeBindings().
         MaterialButtonBinding binding = (MaterialButtonBinding) sender;
         if (fieldId == 0) {
            synchronized (this) {
               this.mDirtyFlags |= 32L;
            }
         } else {
            handled = false;
         }
         return handled;
      }
      case 6: {
         TextInfoBindingBase binding = (TextInfoBindingBase) sender;
         if (fieldId == 0) {
            synchronized (this) {
               this.mDirtyFlags |= 64L;
            }
         } else {
            handled = false;
         }
         return handled;
      }
      case 7: {
         ObservableFlag booleanField = (ObservableFlag) sender;
         if (fieldId == 0) {
            synchronized (this) {
               this.mDirtyFlags |= 128L;
            }
         } else {
            handled = false;
         }
         return handled;
      }
      case 8: {
         BindableField valueField = (BindableField) sender;
         if (fieldId == 0) {
            synchronized (this) {
               this.mDirtyFlags |= 256L;
            }
         } else {
            handled = false;
         }
         return handled;
      }
      case 9: {
         BindableField valueField = (BindableField) sender;
         if (fieldId == 0) {
            synchronized (this) {
               this.mDirtyFlags |= 512L;
            }
         } else {
            handled = false;
         }
         return handled;
      }
      case 10: {
         BindableField valueField = (BindableField) sender;
         if (fieldId == 0) {
            synchronized (this) {
               this.mDirtyFlags |= 1024L;
            }
         } else {
            handled = false;
         }
         return handled;
      }
      case 11: {
         CollapsingHeaderBinding binding = (CollapsingHeaderBinding) sender;
         if (fieldId == 0) {
            synchronized (this) {
               this.mDirtyFlags |= 2048L;
            }
         } else {
            handled = false;
         }
         return handled;
      }
      case 12: {
         BindableField valueField = (BindableField) sender;
         if (fieldId == 0) {
            synchronized (this) {
               this.mDirtyFlags |= 4096L;
            }
         } else {
            handled = false;
         }
         return handled;
      }
      case 13: {
         ObservableFlag booleanField = (ObservableFlag) sender;
         if (fieldId == 0) {
            synchronized (this) {
               this.mDirtyFlags |= 8192L;
            }
         } else {
            handled = false;
         }
         return handled;
      }
      case 14: {
         DialogButtonsBinding binding = (DialogButtonsBinding) sender;
         if (fieldId == 0) {
            synchronized (this) {
               this.mDirtyFlags |= 16384L;
            }
         } else {
            handled = false;
         }
         return handled;
      }
      case 15: {
         ObservableList listField = (ObservableList) sender;
         if (fieldId == 0) {
            synchronized (this) {
               this.mDirtyFlags |= 32768L;
            }
         } else {
            handled = false;
         }
         return handled;
      }
      case 16: {
         ObservableList listField = (ObservableList) sender;
         if (fieldId == 0) {
            synchronized (this) {
               this.mDirtyFlags |= 65536L;
            }
         } else {
            handled = false;
         }
         return handled;
      }
      case 17: {
         ObservableFlag booleanField = (ObservableFlag) sender;
         if (fieldId == 0) {
            synchronized (this) {
               this.mDirtyFlags |= 131072L;
            }
         } else {
            handled = false;
         }
         return handled;
      }
      case 18: {
         ObservableFlag booleanField = (ObservableFlag) sender;
         if (fieldId == 0) {
            synchronized (this) {
               this.mDirtyFlags |= 262144L;
            }
         } else {
            handled = false;
         }
         return handled;
      }
      case 19: {
         ObservableInt intField = (ObservableInt) sender;
         if (fieldId == 0) {
            synchronized (this) {
               this.mDirtyFlags |= 524288L;
            }
         } else {
            handled = false;
         }
         return handled;
      }
      case 20: {
         BindableField valueField = (BindableField) sender;
         if (fieldId == 0) {
            synchronized (this) {
               this.mDirtyFlags |= 1048576L;
            }
         } else {
            handled = false;
         }
         return handled;
      }
      case 21: {
         ObservableFlag booleanField = (ObservableFlag) sender;
         if (fieldId == 0) {
            synchronized (this) {
               this.mDirtyFlags |= 2097152L;
            }
         } else {
            handled = false;
         }
         return handled;
      }
      case 22: {
         ObservableFlag booleanField = (ObservableFlag) sender;
         if (fieldId == 0) {
            synchronized (this) {
               this.mDirtyFlags |= 4194304L;
            }
         } else {
            handled = false;
         }
         return handled;
      }
      case 23: {
         ObservableFlag booleanField = (ObservableFlag) sender;
         if (fieldId == 0) {
            synchronized (this) {
               this.mDirtyFlags |= 8388608L;
            }
         } else {
            handled = false;
         }
         return handled;
      }
      default:
         return false;
      }
   }

   @Override
   public final void setVariable(Object variable) {
      this.setViewModel((AskAssistantViewModel) variable);
   }

   @Override
   public final void requestRebind() {
   }

   @Override
   public final void invalidateAll() {
       synchronized (this) {
           this.mDirtyFlags = 536870912L;
       }
       this.bottomBinding.invalidateAll();
       this.contentBinding.invalidateAll();
       this.headerBinding.invalidateAll();
       this.toolbarBinding.invalidateAll();
       this.o();
   }
}
