/*
 * Immutable event describing three components, labelled mpc, sens and accel, each by a part value
 * plus upper and lower serial values, all signed shorts. Unlike the sibling events, it implements
 * BmapEvent directly rather than extending BaseExternalEvent. It therefore carries no base-event
 * state, and its toString stops at its own fields. All nine values are fixed by the constructor
 * and read back through getters.
 */
package io.intrepid.bose_bmap.event.external.heartrate;

import io.intrepid.bose_bmap.interfaces.informational.BmapEvent;

public class HeartRateHardwareInfoEvent implements BmapEvent {
    private final short mpcPart;
    private final short mpcSerialUpper;
    private final short mpcSerialLower;
    private final short sensPart;
    private final short sensSerialUpper;
    private final short sensSerialLower;
    private final short accelPart;
    private final short accelSerialUpper;
    private final short accelSerialLower;

    @Override
    public String toString() {
        // Ends at the closing brace without any super.toString() call, so no Object identity text
        // is appended to the output.
        return "HeartRateHardwareInfoEvent{" +
                "mpcPart=" + mpcPart +
                ", mpcSerialUpper=" + mpcSerialUpper +
                ", mpcSerialLower=" + mpcSerialLower +
                ", sensPart=" + sensPart +
                ", sensSerialUpper=" + sensSerialUpper +
                ", sensSerialLower=" + sensSerialLower +
                ", accelPart=" + accelPart +
                ", accelSerialUpper=" + accelSerialUpper +
                ", accelSerialLower=" + accelSerialLower +
                '}';
    }

    /**
     * Arguments arrive in field order: part, then upper, then lower, for each of mpc, sens and
     * accel. All nine share the short type, so swapping any two compiles silently.
     */
    public HeartRateHardwareInfoEvent(short mpcPart, short mpcSerialUpper, short mpcSerialLower, short sensPart, short sensSerialUpper, short sensSerialLower, short accelPart, short accelSerialUpper, short accelSerialLower) {
        this.mpcPart = mpcPart;
        this.mpcSerialUpper = mpcSerialUpper;
        this.mpcSerialLower = mpcSerialLower;
        this.sensPart = sensPart;
        this.sensSerialUpper = sensSerialUpper;
        this.sensSerialLower = sensSerialLower;
        this.accelPart = accelPart;
        this.accelSerialUpper = accelSerialUpper;
        this.accelSerialLower = accelSerialLower;
    }

    public short getAccelPart() {
        return accelPart;
    }

    public short getAccelSerialLower() {
        return accelSerialLower;
    }

    public short getAccelSerialUpper() {
        return accelSerialUpper;
    }

    public short getMpcPart() {
        return mpcPart;
    }

    public short getMpcSerialLower() {
        return mpcSerialLower;
    }

    public short getMpcSerialUpper() {
        return mpcSerialUpper;
    }

    public short getSensPart() {
        return sensPart;
    }

    public short getSensSerialLower() {
        return sensSerialLower;
    }

    public short getSensSerialUpper() {
        return sensSerialUpper;
    }
}
