package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Remembers the last getState value per garment serial and passes a gear only when that value
 * becomes 1: either on first sight with 1, or after a value other than 1. For states 0, 1, 1, 0, 1
 * it answers false, true, false, false, true.
 */
final class NewlyActivatedFilter implements Filter {
    final Map<String, Integer> countsBySerial = new HashMap<>();

    public NewlyActivatedFilter() {
    }

    @Override
    public final boolean apply(Object obj) {
        GearItem gearItem = (GearItem) obj;
        int activationCount = gearItem.getState();
        String serialNumber = gearItem.garment.getSerialNumber();
        Integer num = this.countsBySerial.get(serialNumber);
        this.countsBySerial.put(serialNumber, Integer.valueOf(activationCount));
        if (num == null) {
            return activationCount == 1;
        } else if (num.intValue() != 1 && activationCount == 1) {
            return true;
        } else {
            return false;
        }
    }
}
