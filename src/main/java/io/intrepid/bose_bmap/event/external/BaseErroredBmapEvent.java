/*
 * Base for error events that record which function block and function a failed exchange concerned,
 * the operator that was expected, the one actually received, and any extra payload bytes. TFunct
 * lets each subclass fix the function enum type, for example AudioManagementPackets.FUNCTIONS. All
 * five fields are final and set once in the protected constructor, and the getters return them as
 * stored. The device binding and sealing come from BaseExternalEvent.
 */
package io.intrepid.bose_bmap.event.external;

import io.intrepid.bose_bmap.interfaces.informational.ErroredBmapEvent;
import io.intrepid.bose_bmap.model.BmapPacket;

import java.util.Arrays;

public abstract class BaseErroredBmapEvent<TFunct> 
        extends BaseExternalEvent 
        implements ErroredBmapEvent<TFunct> {

    @Override
    public String toString() {
        // Arrays.toString prints the payload bytes, or "null" for a null array. The inherited
        // string, which includes the device, is appended at the end.
        return "BaseErroredBmapEvent{" +
               "functionBlock=" + functionBlock +
               ", assumedOperator=" + assumedOperator +
               ", receivedOperator=" + receivedOperator +
               ", additionalData=" + Arrays.toString(additionalData) +
               ", function=" + function +
               "} " + super.toString();
    }

    protected final BmapPacket.FUNCTION_BLOCK functionBlock;
    protected final TFunct function;
    protected final BmapPacket.OPERATOR assumedOperator;
    protected final BmapPacket.OPERATOR receivedOperator;
    protected final byte[] additionalData;

    protected BaseErroredBmapEvent(BmapPacket.FUNCTION_BLOCK functionBlock, 
                                   TFunct function,
                                   BmapPacket.OPERATOR assumedOperator,
                                   BmapPacket.OPERATOR receivedOperator, 
                                   byte[] additionalData) {
        this.functionBlock = functionBlock;
        this.assumedOperator = assumedOperator;
        this.receivedOperator = receivedOperator;
        // The array is kept by reference, not cloned, so later writes to the caller's array show
        // through getAdditionalData.
        this.additionalData = additionalData;
        this.function = function;
    }

    @Override
    public byte[] getAdditionalData() {
        return additionalData;
    }

    @Override
    public BmapPacket.OPERATOR getAssumedOperator() {
        return assumedOperator;
    }

    @Override
    public TFunct getFunction() {
        return function;
    }

    @Override
    public BmapPacket.FUNCTION_BLOCK getFunctionBlock() {
        return functionBlock;
    }

    @Override
    public BmapPacket.OPERATOR getReceivedOperator() {
        return receivedOperator;
    }
}
