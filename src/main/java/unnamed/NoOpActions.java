package unnamed;

/** Actions that ignore the value they are given. */
final class NoOpActions {
    static final ObservableAction EMPTY = new Empty();

    private NoOpActions() {
    }

    private static final class Empty implements ObservableAction {
        @Override
        public void call(Object value) {
        }
    }
}
