package unnamed;

import com.google.jacquard.app.JQAbilityApplication;

import java.util.HashMap;
import java.util.Map;

/**
 * The Tile tracker state of one gear. The state is kept in the preferences by serial number; the
 * tile id and the provisioning under way are kept for the life of the process, so every
 * GearTileState of the same gear sees the same values.
 */
public final class GearTileState {

    /** When and through which tag address provisioning started; both null when none is under way. */
    public static final class Provisioning {
        public Long start;
        public String address;
        public Long tileId;
    }

    private static final Map<String, Provisioning> provisionings = new HashMap<>();

    public final GearItem gearItem;
    public final Provisioning provisioning;
    private final PreferencesStore preferences;

    public GearTileState(GearItem gearItem) {
        this.gearItem = gearItem;
        this.preferences = new PreferencesStore(JQAbilityApplication.appContext);
        synchronized (provisionings) {
            Provisioning stored = provisionings.get(serialNumber());
            if (stored == null) {
                stored = new Provisioning();
                provisionings.put(serialNumber(), stored);
            }
            this.provisioning = stored;
        }
    }

    private String serialNumber() {
        return gearItem.garment.getSerialNumber();
    }

    public JqDevice getDevice() {
        return gearItem.device;
    }

    public TileState getTileState() {
        return TileState.from(preferences.getGearTileState(serialNumber()));
    }

    public void setTileState(TileState tileState) {
        preferences.setGearTileState(serialNumber(), tileState.getValue());
    }

    public Long getTileId() {
        return provisioning.tileId;
    }

    public void setTileId(Long tileId) {
        provisioning.tileId = tileId;
    }

    public void setProvisioningStart(Clock start) {
        provisioning.start = start != null ? start.millis : null;
    }

    public void setAddress(String address) {
        provisioning.address = address;
    }
}
