/*
 * Turns an action-button payload into a button id, an event type, a configured mode and a list of
 * supported modes, or builds a bare enabled or disabled event. The byte-array constructor treats a
 * one-byte payload as carrying no button data. Any longer payload counts as an enabled button:
 * bytes 0 to 2 are read directly, and the remaining bytes go to getSupportedFunctionality. That
 * method builds a bit set from them and maps each set bit to a mode.
 */
package io.intrepid.bose_bmap.event.external.settings;

import io.intrepid.bose_bmap.event.external.BaseExternalEvent;
import io.intrepid.bose_bmap.interfaces.informational.PublicBmapEvent;
import io.intrepid.bose_bmap.model.enums.ActionButtonMode;
import io.intrepid.bose_bmap.utils.BitSetUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.BitSet;
import java.util.List;

public class ActionButtonPressEvent extends BaseExternalEvent implements PublicBmapEvent {
    private static final int BUTTON_ERROR_CODE = 0x04;
    private boolean isEnabled;
    private ActionButtonMode configuredFunctionality;
    private int buttonEventType;
    private List<ActionButtonMode> supportedFunctionality;
    private int buttonId;

    /**
     * Needs a payload of length 1 or at least 3. With length 2, copyOfRange throws because the
     * start index 3 is past the end index 2, and an empty array fails at payload[0]. Bytes are
     * signed, so an id byte of 0xFF is stored as -1.
     */
    public ActionButtonPressEvent(byte[] payload) {
        int length = payload.length;
        if (payload.length == 1) {
            // A single byte holds no button; 0x04 marks the button as disabled. Id, type, both
            // mode fields and the enabled flag keep their defaults (0, null or false).
            if (payload[0] == BUTTON_ERROR_CODE) {
                isEnabled = false;
            }
            return;
        }

        // Any payload of two or more bytes counts as an enabled button.
        isEnabled = true;
        buttonId = payload[0];
        buttonEventType = payload[1];
        // The cast widens the signed byte, so a value above 0x7F reaches getByValue as a negative
        // number.
        configuredFunctionality = ActionButtonMode.getByValue((int) payload[2]);
        supportedFunctionality = getSupportedFunctionality(Arrays.copyOfRange(payload, 3, length));
    }

    /**
     * The loop starts at 1, so bit 0 is ignored. Each set bit i maps to the mode with value i, and
     * inserting at index 0 lists the modes from the highest bit down; for example, set bits 1 and
     * 3 give [mode 3, mode 1]. If no bit above 0 is set, including for an empty array, the list
     * holds only NOT_CONFIGURED.
     */
    private List<ActionButtonMode> getSupportedFunctionality(byte[] payload) {
        BitSet bitSet = BitSetUtil.fromByteArray(payload);
        List<ActionButtonMode> functionalityList = new ArrayList<>();
        for (int i = 1; i < bitSet.length(); i++){
            if (bitSet.get(i)) {
                functionalityList.add(0, ActionButtonMode.getByValue(i));
            }
        }
        if (functionalityList.size() == 0){
            functionalityList.add(ActionButtonMode.NOT_CONFIGURED);
        }
        return functionalityList;
    }


    /**
     * Leaves the id and type at 0 and both mode fields null, so getSupportedFunctionality returns
     * null for such an event.
     */
    public ActionButtonPressEvent(boolean isEnabled){
        this.isEnabled = isEnabled;
    }

    public int getButtonEventType() {
        return buttonEventType;
    }

    public int getButtonId() {
        return buttonId;
    }

    public ActionButtonMode getConfiguredFunctionality() {
        return configuredFunctionality;
    }

    public List<ActionButtonMode> getSupportedFunctionality() {
        return supportedFunctionality;
    }

    public boolean isEnabled() {
        return isEnabled;
    }
}
