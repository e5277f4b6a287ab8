/*
 * Packs many small stream functions into one class, and the variant chosen at construction decides
 * what call does; test casts call's result to Boolean so predicate variants can act as filters.
 * Some variants read BMAP packets into noise-cancelling levels, product names or version checks,
 * turn an A2DP proxy into connection streams, or attach a stop watcher to a connection. The rest
 * unwrap, wrap or test product events, entries, lists and lazy values.
 */
package unnamed;

import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothDevice;

import androidx.lifecycle.ViewModel;

import io.intrepid.bose_bmap.model.BmapPacket;
import io.intrepid.bose_bmap.model.enums.AnrMode;
import io.intrepid.bose_bmap.model.factories.ProductInfoPackets;
import io.intrepid.bose_bmap.model.factories.SettingsPackets;
import io.intrepid.bose_bmap.model.settings.AnrConfig;

import java.io.UnsupportedEncodingException;
import java.util.List;
import java.util.Map;

public final class BmapFunctionMapper implements ObservableFunction, ItemPredicate {
    // selects which mapping this instance performs
    private int variant;

    /** As a filter, the mapping's Boolean result decides (variants 1, 4 and 5). */
    @Override
    public final boolean test(Object o) {
        return (Boolean) call(o);
    }

    @Override
    public final Object call(Object o) {
        switch (variant) {
            case 0: {
                BoseConnection connection = (BoseConnection) o;
                Observable2<BoseConnection> events = connection.connectionSubject;
                // A variant 1 BmapVersionCallback stops the connection when the stream emits true
                // or fails. The connection itself is passed on: events is emitting it right now, so
                // a subscriber that joins here would only see it end.
                events.subscribeOn(AppSchedulers.defaultScheduler).subscribe(new BmapVersionCallback(connection, 1));
                return Observable2.just(connection);
            }
            case 1: {
                NcLevel state = (NcLevel) o;
                // A mode must be set and there must be more than one step; e.g. mode CNC with
                // maxLevel 2 passes, maxLevel 1 does not.
                return state.mode != NcMode.NONE && state.maxLevel > 1;
            }
            case 2: {
                BluetoothA2dp value = (BluetoothA2dp) o;
                // One BoseConnection.connect stream per connected device is appended to the empty
                // stream, in list order; with no devices the empty stream is returned.
                Observable2 result = EmptyObservable.INSTANCE;
                FileLogger.logVerbose(BoseConnection.TAG, "Connected a2dp devices: " + value.getConnectedDevices());
                for (BluetoothDevice device : value.getConnectedDevices()) {
                    result = Observable2.concat(result, BoseConnection.connect(device));
                }
                return result;
            }
            case 3: {
                BmapPacket bmapPacket = (BmapPacket) o;
                SettingsPackets.FUNCTIONS function = SettingsPackets.FUNCTIONS.getByValue(bmapPacket.getFunction());
                Observable2 result;
                // Ordinals 6 and 7 select the two payload layouts handled below; any other
                // function yields an empty stream.
                switch (function.ordinal()) {
                    case 6: {
                        // An ERROR reply becomes NcLevel.none() rather than a stream error.
                        BmapPacket.OPERATOR operator = BmapPacket.OPERATOR.getByValue(bmapPacket.getOperator());
                        if (BmapPacket.OPERATOR.ERROR == operator) {
                            result = Observable2.just(NcLevel.none());
                            break;
                        }
                        // Both bytes are read unsigned; e.g. payload 0x04, 0x02 gives a CNC level
                        // of 2 with a count of 4, while a count of 0 or 1 gives none().
                        int levelCount = bmapPacket.getDataPayload()[0] & 0xff;
                        int level = bmapPacket.getDataPayload()[1] & 0xff;
                        result = Observable2.just(levelCount > 1
                                ? new NcLevel(NcMode.CNC, level, levelCount)
                                : NcLevel.none());
                        break;
                    }
                    case 7: {
                        BmapPacket.OPERATOR operator = BmapPacket.OPERATOR.getByValue(bmapPacket.getOperator());
                        if (BmapPacket.OPERATOR.ERROR == operator) {
                            result = Observable2.just(NcLevel.none());
                            break;
                        }
                        // Byte 0 is the current setting; the remaining bytes are copied into their
                        // own array for SupportedAnrModes.
                        byte anrSetting = bmapPacket.getDataPayload()[0];
                        byte[] supportedAnrModes = new byte[bmapPacket.getDataPayload().length - 1];
                        System.arraycopy(bmapPacket.getDataPayload(), 1, supportedAnrModes, 0, bmapPacket.getDataPayload().length - 1);
                        SettingsPackets.SupportedAnrModes anrModes = new SettingsPackets.SupportedAnrModes(supportedAnrModes);
                        AnrConfig anrConfig = new AnrConfig(AnrMode.getByValue((int) anrSetting),
                                anrModes);
                        anrModes.isAnrModeSupported(AnrMode.HIGH);
                        // Only HIGH-capable devices get a two-step ANR level, 1 when the current
                        // mode's value is non-zero and 0 otherwise.
                        result = Observable2.just(anrModes.isAnrModeSupported(AnrMode.HIGH)
                                ? new NcLevel(NcMode.ANR, anrConfig.getAnrMode().getValue().intValue() != 0 ? 1 : 0, 2)
                                : NcLevel.none());
                        break;
                    }
                    default:
                        result = EmptyObservable.INSTANCE;
                        break;
                }
                return result;
            }
            case 4:
                return ProductInfoPackets.FUNCTIONS.getByValue(((BmapPacket) o).getFunction()) == ProductInfoPackets.FUNCTIONS.BMAP_VERSION;
            case 5:
                return SettingsPackets.FUNCTIONS.getByValue(((BmapPacket) o).getFunction()) == SettingsPackets.FUNCTIONS.PRODUCT_NAME;
            case 6: {
                BmapPacket packet = (BmapPacket) o;
                final String productName;
                try {
                    // UTF-8 support is required on every Java platform, so this catch is not
                    // expected to run.
                    productName = new String(packet.getDataPayload(), "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    throw new RuntimeException(e);
                }
                return productName;
            }
            case 7:
                return Observable2.just(new ProductRequest(1));
            case 8:
                return (ProductEvent) o != ProductEvent.NONE;
            case 9: {
                Map.Entry entry = (Map.Entry) o;
                return new ProductEntry((String) entry.getKey(), DialogHelper.createViewModel(((LazyValue) entry.getValue()).get()));
            }
            case 10:
                // Variants 10 and 12 test emptiness to match the unwrapping in 9 and 11: 10 checks
                // a map entry's value, 12 a bare lazy value.
                return !((LazyValue) ((Map.Entry) o).getValue()).isEmpty();
            case 11:
                return (ViewModel) ((LazyValue) o).get();
            case 12:
                return !((LazyValue) o).isEmpty();
            case 13:
                return !(Boolean) o;
            case 14:
                return ((ProductEvent) o).value;
            case 15:
                return Observable2.just((ProductUpdate) o);
            case 16:
                return ((ProductResult) o).value;
            case 17:
                return Observable2.just((ProductInfo) o);
            case 18: {
                List items = (List) o;
                return new ProductList(items);
            }
            case 19:
                return ((List) o).size() > 0;
            default:
                // Every variant not handled above treats the input as a ProductStatus.
                return ((ProductStatus) o).value;
        }
    }

    public BmapFunctionMapper() {
    }

    public BmapFunctionMapper(int variant) {
        this.variant = variant;
    }
}
