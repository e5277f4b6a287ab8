package unnamed;

/** An interaction with a view of the account menu, as its visual element log records it. */
public final class ClickEventFactory {
    /** The one interaction the menu logs: a tap. */
    public static final int TAP = 1;
    public final int type;

    private ClickEventFactory(int type) {
        this.type = type;
    }

    /** A tap on a view. */
    public static ClickEventFactory create() {
        return new ClickEventFactory(TAP);
    }

    public static ClickEventFactory tapEvent() {
        return create();
    }
}
