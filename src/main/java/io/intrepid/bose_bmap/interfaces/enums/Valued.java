package io.intrepid.bose_bmap.interfaces.enums;

/**
 * Specified in order to enable generic interfaces for enums with specified values
 */
public interface Valued<T> {
    T getValue();
}
