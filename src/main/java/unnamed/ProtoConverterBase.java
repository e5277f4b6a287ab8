package unnamed;

/**
 * Converts an owners-service record into a DeviceOwner: a subclass writes the values into a fresh
 * builder in convertTo, and the result is built from it.
 */
public abstract class ProtoConverterBase implements ConverterContract<MdiOwner, DeviceOwner> {

    public abstract void convertTo(MdiOwner protoValue, OwnerProtoBuilder instanceBuilder);

    @Override
    public final DeviceOwner convert(MdiOwner from) {
        OwnerProtoBuilder builder = new OwnerProtoBuilder();
        convertTo(from, builder);
        return builder.build();
    }
}
