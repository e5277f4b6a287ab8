/*
 * Binds a BmapInterfaceImplementation and a Map, so that each Pair it receives is passed with both
 * to the implementation's static parse helper, whose result it returns.
 */
package io.intrepid.bose_bmap.service.bmap;

import android.util.Pair;

import io.intrepid.bose_bmap.interfaces.functional.Functioned1;

import java.util.Map;

final class ParsePacketPairFunction implements Functioned1 {

    private final BmapInterfaceImplementation implementation;
    private final Map map;


    /**
     * The constructor is private, so instances come only from the factory, which builds a new one
     * on each call because the captured values differ.
     */
    private ParsePacketPairFunction(BmapInterfaceImplementation implementation, Map map) {
        this.implementation = implementation;
        this.map = map;
    }

    public static Functioned1 lambdaFactory$(BmapInterfaceImplementation implementation, Map map) {
        return new ParsePacketPairFunction(implementation, map);
    }

    @Override
    public Object perform(Object value) {
        // The argument must be an android.util.Pair, or the cast throws.
        return BmapInterfaceImplementation._lambda_parseBmapPacket_5(this.implementation, this.map, (Pair) value);
    }
}
