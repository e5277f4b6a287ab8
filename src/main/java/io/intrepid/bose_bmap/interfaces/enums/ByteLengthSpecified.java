/*
 * Declares one method that returns an int data length for implementing types.
 */
package io.intrepid.bose_bmap.interfaces.enums;

public interface ByteLengthSpecified {
    int getDataLength();
}
