/*
 * Event callback for TutorialHostPresenter whose mode selects the action. Mode 0 resets the
 * spacing. Mode 1 turns raw input bytes into a color array and advances the selected index at most
 * once per debounce interval. The default mode clears the colors. Each time mode 1 runs, it
 * cancels the previous clearing subscription and subscribes a new mode-2 one.
 */
package unnamed;

public final class SampleDataHandler implements EventListener {

    public final TutorialHostPresenter presenter;
    private int switchingField;

    public SampleDataHandler(TutorialHostPresenter tutorialHostPresenter) {
        this.presenter = tutorialHostPresenter;
    }

    public SampleDataHandler(TutorialHostPresenter tutorialHostPresenter, int switchingField) {
        this.switchingField = switchingField;
        this.presenter = tutorialHostPresenter;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.switchingField) {
            case 0:
                this.presenter.spacing.set(0);
                return;
            case 1:
                TutorialHostPresenter tutorialHostPresenter = this.presenter;
                byte[] bArr = ((RawInput) obj).lines;
                // Bytes widen with their sign, so 0xFF becomes -1.
                int[] iArr = new int[bArr.length];
                for (int i = 0; i < bArr.length; i++) {
                    iArr[i] = bArr[i];
                }
                tutorialHostPresenter.retryCount++;
                tutorialHostPresenter.colors.set(iArr);
                Clock now = Clock.now();
                // Counts a step only when enough time has passed since the last counted one;
                // lastTimestamp moves only in that case.
                if (new DeviceSettings(tutorialHostPresenter.lastTimestamp, now).exceeds(TutorialHostPresenter.debounceInterval)) {
                    ObservableField<Integer> observableField = tutorialHostPresenter.selectedIndex;
                    observableField.set(observableField.value + 1);
                    tutorialHostPresenter.lastTimestamp = now;
                }
                // Cancels the earlier clear-colors subscription, so only the one made for the
                // latest input remains.
                if (tutorialHostPresenter.subscription != null) {
                    tutorialHostPresenter.subscription.unsubscribe();
                }
                tutorialHostPresenter.subscription = Observable2.just(1).take(50L).subscribe(new SampleDataHandler(tutorialHostPresenter, 2));
                if (tutorialHostPresenter.isReady) {
                    tutorialHostPresenter.spacing.set(0);
                    return;
                }
                return;
            default:
                this.presenter.colors.set(null);
                return;
        }
    }
}
