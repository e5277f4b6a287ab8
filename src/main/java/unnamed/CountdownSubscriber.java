/*
 * Observer for a recording's countdown. Each value updates the remaining-time text. Completion
 * shows the session-expired dialog, resets the text and stops the recording through the presenter.
 */
package unnamed;

final class CountdownSubscriber implements Observer3 {
    final ProtoKitUploadPresenter presenter;

    @Override
    public void onComplete() {
        final ProtoKitUploadPresenter protoKitUploadPresenter = this.presenter;
        DialogViewModel2 dialog = new DialogViewModel2();
        dialog.positiveText.set(protoKitUploadPresenter.resources.getString(R.string.all_ok));
        dialog.title.set(protoKitUploadPresenter.resources.getString(R.string.protokit_session_expired_dialog_title));
        dialog.message.set(protoKitUploadPresenter.resources.getString(R.string.protokit_session_expired_dialog_message));
        protoKitUploadPresenter.viewStates.emit(new SessionExpiredDialogNavigation(dialog));
        final ProtoKitUploadPresenter protoKitUploadPresenter2 = this.presenter;
        // 600000 ms formats as "10:00", so the indicator shows the full budget again before
        // toggleRecording runs; toggleRecording may then replace it with the default text when
        // nothing was captured.
        protoKitUploadPresenter2.updateCountdownText(600000L);
        protoKitUploadPresenter2.toggleRecording();
    }

    @Override
    public void onError(Throwable err) {}

    @Override
    public void onNext(Object value) {
        // The value is treated as elapsed milliseconds: 90000 leaves 510000, shown as "08:30".
        Long millis = (Long) value;
        presenter.updateCountdownText(600000L - millis);
    }

    public CountdownSubscriber(ProtoKitUploadPresenter target) {
        this.presenter = target;
    }
}
