/*
 * Copies the status field from an MdiOwner into an OwnerProtoBuilder, keeping 1, 2 and 3 as they
 * are. A value of 0 throws NullPointerException, and any other value throws an
 * IllegalArgumentException naming it.
 */
package unnamed;

public final class DeviceOwnerConverter extends ProtoConverterBase {
    public static final ConverterContract<MdiOwner, DeviceOwner> INSTANCE_CONVERTER = new DeviceOwnerConverter();

    @Override
    public final void convertTo(MdiOwner protoValue, OwnerProtoBuilder instanceBuilder) {
        int value = protoValue.unicornStatus;
        if (value == 0) {
            throw null;
        }
        int protoEquivalent;
        // Switches on value - 1, so status 2 reaches case 1 and stores 2.
        switch (value - 1) {
            case 0:
                protoEquivalent = 1;
                break;
            case 1:
                protoEquivalent = 2;
                break;
            case 2:
                protoEquivalent = 3;
                break;
            default:
                String name = PolicyFooterCustomizer.valueName(value);
                throw new IllegalArgumentException(new StringBuilder(name.length() + 20).append("unknown enum value: ").append(name).toString());
        }
        instanceBuilder.unicornStatus = protoEquivalent;
    }
}
