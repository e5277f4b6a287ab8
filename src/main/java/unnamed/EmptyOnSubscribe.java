package unnamed;

/** Does nothing on subscribe: items reach subscribers only through emit, complete and error. */
final class EmptyOnSubscribe implements OnSubscribe {
    public static final EmptyOnSubscribe INSTANCE = new EmptyOnSubscribe();

    @Override
    public final Subscription onSubscribe(Observable2 observable) {
        return new Subscription();
    }
}
