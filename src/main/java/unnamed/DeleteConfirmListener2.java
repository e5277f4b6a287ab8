/*
 * Receives the activity result of a photo-delete request and brings a PhotoDeletePresenter back in
 * line with it. Before it looks at the result code, it drops the pending photo and empties the
 * undo list. A cancel then refreshes the title count from the store. A completed delete refreshes
 * the count while images remain, or else leaves the screen.
 */
package unnamed;

import android.app.Activity;

import java.util.List;

public final class DeleteConfirmListener2 implements EventListener {
    public final PhotoDeletePresenter presenter;

    public DeleteConfirmListener2(PhotoDeletePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object o) {
        PhotoDeletePresenter presenter = DeleteConfirmListener2.this.presenter;
        ActivityResult result = (ActivityResult) o;
        presenter.pendingPhoto = null;
        List<LabelEntry> undoList = presenter.undoList;
        if (undoList != null)
            undoList.clear();
        // Result codes other than RESULT_CANCELED and RESULT_OK get only the clearing above.
        switch (result.resultCode) {
            case Activity.RESULT_CANCELED:
                FileLogger.logDebug(PhotoDeletePresenter.TAG, "Photo deletion operation is cancelled.");
                presenter.updateSelectionText(false);
                break;
            case Activity.RESULT_OK:
                FileLogger.logDebug(PhotoDeletePresenter.TAG, "Photo deletion operation is performed.");
                if (presenter.photoStore.countImages() > 0) {
                    presenter.updateSelectionText(false);
                } else if (presenter.arguments.remoteCamera) {
                    presenter.events.emit(NavigationFinish.INSTANCE);
                } else {
                    presenter.events.emit(NavigationPrevious.INSTANCE);
                }
                break;
        }
    }
}
