/*
 * Handles a tap on one query row of the ask-me list, with the behaviour chosen by clickType: 0
 * starts deleting the row's ChoiceState, and any other value makes it the current query. Both
 * paths reach the screen through the adapter's listener, which must be an AskAssistantViewModel
 * because it is cast to one. The delete path first checks the stored ASKME_DATA table. It then
 * either deletes at once or emits a navigation event that carries a confirmation dialog.
 */
package unnamed;

import android.database.Cursor;
import android.view.View;

/**
 * Click listener that either deletes a query (click type 0) or selects it as the current query.
 */
public final class ActionClickListener2 implements View.OnClickListener {
  public final AskMeListAdapter adapter;
  public final ChoiceState item;
  /**
   * The two-argument constructor leaves this at 0, so that constructor always yields the delete
   * behaviour. The adapter passes 1 for title taps.
   */
  private int clickType;

  public ActionClickListener2(AskMeListAdapter adapter, ChoiceState item) {
    this.adapter = adapter;
    this.item = item;
  }

  public ActionClickListener2(AskMeListAdapter adapter, ChoiceState item, int i) {
    clickType = i;
    this.adapter = adapter;
    this.item = item;
  }

  @Override
  public final void onClick(View v) {
    switch (this.clickType) {
      case 0: {
        AskMeListAdapter adapter = this.adapter;
        ChoiceState state = this.item;
        AskMeListener listener = adapter.listener;

        // A selected query skips the lookup and always goes to the confirmation dialog. An
        // unselected one is first looked up by its label.
        if (!state.selected) {
          AskAssistantViewModel viewModel = (AskAssistantViewModel) listener;
          AskMeStore queryRepository = viewModel.queryRepository;
          String label = state.label;
          AskMeDao askMeDao = queryRepository.database.database.phoneDao();

          SqlQuery stmt = SqlQuery.acquire(
                  "SELECT * from ASKME_DATA where SELECTED_QUERY = ? LIMIT 1", 1);

          // A null label binds SQL NULL, which never matches under '='. Such a query finds no row
          // and is deleted without confirmation.
          if (label == null) {
            stmt.bindNull(1);
          } else {
            stmt.bindString(1, label);
          }

          AskMeDaoImpl daoImpl = (AskMeDaoImpl) askMeDao;
          daoImpl.db.assertNotSuspendingTransaction();
          Cursor exportCursor = daoImpl.db.query(stmt);

          StoredRecord storedRecord = null;

          try {
            int idIdx = CursorUtils.getColumnIndexOrThrow(exportCursor, "_id");
            int queryIdx = CursorUtils.getColumnIndexOrThrow(exportCursor, "SELECTED_QUERY");
            int gestureIdx = CursorUtils.getColumnIndexOrThrow(exportCursor, "GESTURE");
            int userIdx = CursorUtils.getColumnIndexOrThrow(exportCursor, "USER_ID");
            int serialIdx = CursorUtils.getColumnIndexOrThrow(exportCursor, "GARMENT_SERIAL");

            // LIMIT 1 returns at most one row, and only the first is copied. An empty result
            // leaves storedRecord null.
            if (exportCursor.moveToFirst()) {
              StoredRecord result = new StoredRecord();
              result.rowId = exportCursor.isNull(idIdx) ? null : Long.valueOf(exportCursor.getLong(idIdx));
              result.userId = exportCursor.isNull(queryIdx) ? null : exportCursor.getString(queryIdx);
              result.name = exportCursor.isNull(gestureIdx) ? null : exportCursor.getString(gestureIdx);
              result.time = exportCursor.isNull(userIdx) ? null : exportCursor.getString(userIdx);
              result.serial = exportCursor.isNull(serialIdx) ? null : exportCursor.getString(serialIdx);
              storedRecord = result;
            }
          } finally {
            // Because this runs in finally, the cursor is closed and the statement released even
            // when a column lookup throws.
            exportCursor.close();
            stmt.release();
          }

          // Queries without a stored gesture mapping are deleted without confirmation.
          if (storedRecord == null) {
            viewModel.deleteQuery(state);
            return;
          }
        }

        // Reached for a selected query or for one that has a stored row. The delete is not done
        // here: it is handed to DeleteConfirmListener inside the emitted DeleteQueryNavigation,
        // next to the dialog texts filled from string resources.
        DialogViewModel2 dialogVM = new DialogViewModel2();

        ObservableField<String> titleField = dialogVM.title;
        AskAssistantViewModel presenter = (AskAssistantViewModel) listener;
        titleField.set(presenter.stringProvider.getString(R.string.delete_confirm_title));

        ObservableField<CharSequence> messageField = dialogVM.message;
        messageField.set(presenter.stringProvider.getString(R.string.query_delete_message));

        ObservableField<String> positiveField = dialogVM.positiveText;
        positiveField.set(presenter.stringProvider.getString(R.string.dialog_confirm_ok));

        ObservableField<String> negativeField = dialogVM.negativeText;
        negativeField.set(presenter.stringProvider.getString(R.string.dialog_not_now));

        DeleteConfirmListener deleteConfirmListener = new DeleteConfirmListener(presenter, state);
        Observable2<AskNavigation> navEvents = presenter.navigationEvents;
        DeleteQueryParams deleteQueryParams = new DeleteQueryParams(dialogVM, deleteConfirmListener);
        navEvents.emit(new DeleteQueryNavigation(deleteQueryParams));
        return;
      }
      default: {
        AskMeListAdapter adapter = this.adapter;
        ChoiceState choiceState = this.item;
        AskMeListener listener = adapter.listener;
        boolean enabled = choiceState.enabled;
        AskAssistantViewModel viewModel = (AskAssistantViewModel) listener;
        // Selection first announces the label. It then stores the item as currentQueryItem, copies
        // its label into the search text, hides the unassign button and emits ScrollNavigation.
        ConnectivityMonitor.announce(viewModel.stringProvider.formatString(R.string.contact_selected_message, choiceState.label));
        viewModel.currentQueryItem = choiceState;
        viewModel.searchText.set(choiceState.label);
        viewModel.isUnassignButtonVisible.set(false);
        viewModel.navigationEvents.emit(ScrollNavigation.INSTANCE);
        return;
      }
    }
  }
}
