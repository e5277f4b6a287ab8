/*
 * Turns a device info response into a Component carrying the ids, vendor, model, sku, revision,
 * and firmware and bootloader versions. The source type given at construction is stored as the
 * component's detachCount.
 */
package unnamed;

import com.google.atap.jacquard.protocol.JacquardProtocol;

import java.util.regex.Matcher;

/** Builds a {@link Component} from a device info response */
public final class DeviceInfoMapper implements Function2 {

  public final JacquardDeviceConnection owner;
  public final int sourceType;

  public DeviceInfoMapper(JacquardDeviceConnection owner, int sourceType) {
    this.owner = owner;
    this.sourceType = sourceType;
  }

  @Override
  public final Object apply(Object result) {
    JacquardDeviceConnection owner = this.owner;
    int input = this.sourceType;
    JacquardProtocol.DeviceInfoResponse response = (JacquardProtocol.DeviceInfoResponse) result;
    int vendorId = response.getVendorId();
    int productId = response.getProductId();
    String id;
    // The id is trimmed only when the connection is not protocol v1 and the source type is 0. Then
    // the first ADDRESS_PATTERN match anywhere in the UUID gives group 1, or the whole UUID is
    // kept when nothing matches. In every other case the raw UUID is used.
    if (!owner.protocolV1 && input == 0) {
      String uuid = response.getUuid();
      Matcher matcher = JacquardDeviceConnection.ADDRESS_PATTERN.matcher(uuid);
      id = matcher.find() ? matcher.group(1) : uuid;
      input = 0;
    } else {
      id = response.getUuid();
    }


    // Firmware and bootloader versions are each built from their own major, minor and point
    // fields.
    Component component = new Component(vendorId, productId,
        id, response.getGearId(), response.getVendor(), response.getModel(), response.getSkuId(),
        FirmwareVersion.create(response.getFirmwareMajor(), response.getFirmwareMinor(),
            response.getFirmwarePoint()), response.getRevision(),
        FirmwareVersion.create(response.getBootloaderMajor(), response.getBootloaderMinor(),
            response.getBootloaderPoint()));
    component.detachCount = input;
    return component;
  }
}
