/*
 * Bundles many small stream steps for one device session in a single Function2, choosing the step
 * from an integer code fixed at construction. Steps cover the device name lookup, module listing
 * and cleanup, companion-device records, packet handling, channel processing and firmware update
 * checks. Each branch casts its input to the type that step expects, so a code must only be used
 * on a stream of that type. The one-argument constructor leaves the code at 0.
 */
package unnamed;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.text.TextUtils;
import android.util.Pair;

import com.google.android.jacquard.firmware.update.DeviceUpdaterV2Impl;
import com.google.atap.jacquard.protocol.JacquardProtocol;
import com.google.jacquard.app.onboarding.OnboardingActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

public final class OperationFunction implements Function2 {
    /**
     * Selects the branch in apply; any code the switch does not list, such as 16, takes the
     * default branch.
     */
    private int operation;
    public final JqDevice session;

    @Override
    public final Object apply(Object obj) {
        switch (operation) {
            case 0:
                JqDevice gear = this.session;
                String customName = ((JacquardProtocol.UJTConfigResponse) obj).getBleConfig().getCustomAdvName();
                // TextUtils.isEmpty treats null and empty alike; either falls back to the
                // connection's stringValues stream instead of the configured name.
                if (TextUtils.isEmpty(customName)) {
                    return gear.connection.stringValues.limitToTwo();
                }
                return Observable2.just(customName);
            case 1:
                JqDevice session2 = this.session;
                JacquardProtocol.ListModuleResponse response = (JacquardProtocol.ListModuleResponse) obj;
                Set<ModuleInfo> modules = new HashSet<>();
                for (JacquardProtocol.ModuleDescriptor moduleDescriptor : response.getModulesList()) {
                    FirmwareVersion moduleFirmware = FirmwareVersion.create(moduleDescriptor.getVerMajor(), moduleDescriptor.getVerMinor(), moduleDescriptor.getVerPoint());
                    int vendorId = moduleDescriptor.getVendorId();
                    int productId = moduleDescriptor.getProductId();
                    int moduleId = moduleDescriptor.getModuleId();
                    boolean isEnabled = moduleDescriptor.getIsEnabled();
                    String moduleName = moduleDescriptor.getName();
                    ModuleInfo moduleInfo = new ModuleInfo(vendorId, productId, moduleId, moduleFirmware, isEnabled, moduleName);
                    int moduleProductId = moduleDescriptor.getProductId();
                    int moduleModuleId = moduleDescriptor.getModuleId();
                    // Modules without an ML version or a name are deleted, except this one module.
                    if ((moduleProductId != -281126008 || moduleModuleId != 1024190291) && (moduleDescriptor.getMlVersion().isEmpty() || moduleDescriptor.getName().isEmpty())) {
                        ProtocolCommand deleteModuleCommand = JacquardCommands.DELETE_MODULE;
                        JacquardProtocol.DeleteModuleRequest.Builder deleteModuleRequestBuilder = JacquardProtocol.DeleteModuleRequest.newBuilder();
                        JacquardProtocol.ModuleDescriptor.Builder moduleDescriptorBuilder = JacquardProtocol.ModuleDescriptor.newBuilder();
                        moduleDescriptorBuilder.setVendorId(moduleInfo.vendorId);
                        moduleDescriptorBuilder.setProductId(moduleInfo.productId);
                        moduleDescriptorBuilder.setModuleId(moduleInfo.moduleId);
                        deleteModuleRequestBuilder.setModule(moduleDescriptorBuilder);
                        session2.sendRequest(deleteModuleCommand, (JacquardProtocol.DeleteModuleRequest) deleteModuleRequestBuilder.build()).map(ResponseMappers.statusOk).subscribe();
                        return Observable2.justError(new ModuleCorruptedException());
                    }
                    modules.add(moduleInfo);
                }
                // Reached only when no module was rejected; an empty module list gives an empty
                // read-only set.
                return Observable2.just(Collections.unmodifiableSet(modules));
            case 2:
                JqDevice gear2 = this.session;
                // Builds a companion device record from the BLE address, the session address and
                // the incoming string.
                return CompanionDevice.create(gear2.getBleAddress(), gear2.getAddress(), (String) obj);
            case 3:
                JqDevice gear3 = this.session;
                byte[] buffer = (byte[]) obj;
                // The buffer must hold at least one byte, or this array size is negative. The
                // result pairs the first byte as an unsigned int with the rest; for example, a
                // 4-byte buffer starting 0xFF gives 255 and a 3-byte array.
                byte[] data = new byte[(buffer.length - 1)];
                UUID dfuSpoofCharacteristic = JacquardUuids.CHARACTERISTIC_UUID_G;
                // Before returning, a two-byte request built from the first byte is written to
                // characteristic G, but only when the connection, its gatt and that characteristic
                // exist.
                byte[] emulatedRequestSmall = {buffer[0], 65};
                JacquardDeviceConnection connection = gear3.connection;
                if (connection != null) {
                    BluetoothGatt gatt = connection.gatt;
                    if (gatt != null) {
                        BluetoothGattCharacteristic dfuSpoofChar = gatt.getService(JacquardUuids.SERVICE_UUID).getCharacteristic(dfuSpoofCharacteristic);
                        if (dfuSpoofChar != null) {
                            List<byte[]> chunks = gear3.notificationChannel.packetize(emulatedRequestSmall);
                            int remainingChunks = 0;
                            int numChunks = chunks.size();
                            int chunkCount = 0;
                            while (remainingChunks < numChunks) {
                                byte[] chunk = chunks.get(remainingChunks);
                                // Write type 1 is
                                // BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE; it is set
                                // only when the characteristic has another type.
                                if (dfuSpoofChar.getWriteType() != 1) {
                                    dfuSpoofChar.setWriteType(1);
                                }
                                JacquardDeviceConnection jacquardDeviceConnection = gear3.connection;
                                BluetoothGatt bluetoothGatt = jacquardDeviceConnection.gatt;
                                int chunkCount2 = chunkCount + 1;
                                // The first chunk is written with continuation false, every later
                                // one with true.
                                boolean continuation = chunkCount > 0;
                                jacquardDeviceConnection.gattOperations.writeCharacteristic(bluetoothGatt, dfuSpoofChar, chunk, continuation);
                                remainingChunks++;
                                chunkCount = chunkCount2;
                            }
                        }
                    }
                }
                System.arraycopy(buffer, 1, data, 0, buffer.length - 1);
                return Pair.create(buffer[0] & 0xff, data);
            case 4:
                JqDevice gear4 = this.session;
                BluetoothGattCharacteristic characteristic = (BluetoothGattCharacteristic) obj;
                // Cases 4 and 5 pass the raw characteristic bytes to the session's data channel or
                // import channel respectively.
                return gear4.dataChannel.process(characteristic.getValue());
            case 5:
                JqDevice gear5 = this.session;
                BluetoothGattCharacteristic characteristic2 = (BluetoothGattCharacteristic) obj;
                return gear5.importChannel.process(characteristic2.getValue());
            case 6:
                // Wraps the incoming device event in a trigger for this session.
                return DeviceTrigger.of(this.session, (DeviceEvent) obj);
            case 7:
                JqDevice gear6 = this.session;
                JacquardProtocol.Response response2 = (JacquardProtocol.Response) obj;
                String str = UpdateHelper.TAG;
                // Cases 7 and 8 ignore the response and pass the session on.
                return gear6;
            case 8:
                JqDevice gear7 = this.session;
                JacquardProtocol.Response response3 = (JacquardProtocol.Response) obj;
                String str2 = DeviceUpdaterV2Impl.IMAGE_CACHE_DIR_NAME;
                return gear7;
            case 9:
                JqDevice gear8 = this.session;
                Boolean bool = (Boolean) obj;
                // Ignores the boolean and checks whether the session's firmware version is
                // supported.
                return TileRepository.ensureSupportedVersion(gear8);
            case 10:
            case 15:
                // Codes 10 and 15 share the same partition step.
                return FirmwareUpdateManager.partitionFirmwareItems(this.session, (List) obj);
            case 11:
                JqDevice gear9 = this.session;
                List list = (List) obj;
                String str3 = FirmwareUpdateManager.TAG;
                // Cases 11 and 12 copy the list into an ImmutableList before asking the session
                // manager for any updates or only mandatory ones.
                return gear9.sessionManager.hasAnyUpdates(gear9, ImmutableList.copyOf(list));
            case 12:
                JqDevice gear10 = this.session;
                List list2 = (List) obj;
                String str4 = FirmwareUpdateManager.TAG;
                return gear10.sessionManager.hasMandatoryUpdates(gear10, ImmutableList.copyOf(list2));
            case 13:
                JqDevice gear11 = this.session;
                Pair pair = (Pair) obj;
                ArrayList arrayList = new ArrayList();
                // Cases 13 and 14 check the pair's first list, then hand the result, the pair and
                // a fresh shared list to UpdateCheckCallback and PairListAppender; 13 passes an
                // extra 1 to both.
                return gear11.sessionManager.hasAnyUpdates(gear11, (List) pair.first).flatMap(new UpdateCheckCallback(arrayList, pair, gear11, 1)).map(new PairListAppender(arrayList, pair, 1));
            case 14:
                JqDevice gear12 = this.session;
                Pair pair2 = (Pair) obj;
                ArrayList arrayList2 = new ArrayList();
                return gear12.sessionManager.hasMandatoryUpdates(gear12, (List) pair2.first).flatMap(new UpdateCheckCallback(arrayList2, pair2, gear12)).map(new PairListAppender(arrayList2, pair2));
            default:
                JqDevice gear13 = this.session;
                String str5 = (String) obj;
                String str6 = OnboardingActivity.TAG3;
                // Like case 2, but the session address first goes through
                // OnboardingActivity.lastFour.
                return CompanionDevice.create(gear13.getBleAddress(), OnboardingActivity.lastFour(gear13.getAddress()), str5);
        }
    }

    public OperationFunction(JqDevice gear) {
        this.session = gear;
    }

    public OperationFunction(JqDevice gear, int i) {
        this.operation = i;
        this.session = gear;
    }
}
