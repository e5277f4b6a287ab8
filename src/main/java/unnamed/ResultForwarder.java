/*
 * Forwards one event into a subject, with the constructor's eventType choosing how. Type 0 turns
 * any event into a ScanErrorException, and type 1 passes a Throwable on as the error. Any other
 * value emits an ImageInfo2 and completes the subject.
 */
package unnamed;

public final class ResultForwarder implements EventListener {
    public final Observable2 subject;
    private int eventType;

    @Override
    public final void accept(Object event) {
        switch (eventType) {
            case 0: {
                Integer value = (Integer) event;
                subject.error(new ScanErrorException());
                return;
            }
            case 1: {
                Throwable error = (Throwable) event;
                subject.error(error);
                return;
            }
            default: {
                ImageInfo2 imageInfo = (ImageInfo2) event;
                subject.emit(imageInfo);
                subject.complete();
                return;
            }
        }
    }

    /**
     * The one-argument constructor leaves eventType at 0, so every event becomes a
     * ScanErrorException.
     */
    public ResultForwarder(Observable2 subject) {
        this.subject = subject;
    }

    public ResultForwarder(Observable2 subject, int eventType) {
        this.eventType = eventType;
        this.subject = subject;
    }
}
