package unnamed;

/** The element factory of the account menu, over the visibility listeners of its views. */
public final class ElementFactoryImpl<T> implements ElementFactory2 {
    public final ListenerList<T> listeners;

    public ElementFactoryImpl(ListenerList<T> listeners) {
        this.listeners = listeners;
    }
}
