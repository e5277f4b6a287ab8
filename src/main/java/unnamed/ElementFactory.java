/*
 * Holds an ElementFactoryImpl built from a listener list, and creates element holders whose
 * visual-element proto carries a given VE ID.
 */
package unnamed;

public final class ElementFactory<T> {
    public final ElementFactoryImpl<T> impl;

    public ElementFactory(ListenerList<T> listener) {
        impl = new ElementFactoryImpl<>(listener);
    }

    public static final ElementHolder forVeId(int veId) {
        MessageBuilder builder = VisualElementProto.DEFAULT_INSTANCE.toBuilder();
        builder.mutate();
        VisualElementProto visualElementProto = (VisualElementProto) builder.instance();
        // Bit 8 marks veId as present, the same flag that collectInstrumented checks.
        visualElementProto.bitField |= 8;
        visualElementProto.veId = veId;
        BuilderSupplier builderSupplier = new BuilderSupplier(builder);
        return new ElementHolder<>(builderSupplier);
    }
}
