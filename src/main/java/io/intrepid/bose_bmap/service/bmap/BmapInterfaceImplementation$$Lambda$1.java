/*
 * Adapts a two-argument Actionable2 callback onto the static
 * BmapInterfaceImplementation._lambda$new$0, through one shared instance that holds no state of
 * its own.
 */
package io.intrepid.bose_bmap.service.bmap;

import io.intrepid.bose_bmap.interfaces.functional.Actionable2;
import io.intrepid.bose_bmap.model.parsers.base.BaseBmapPacketParser;
import io.intrepid.bose_bmap.model.parsers.base.BmapIntermediateRequired;

final class BmapInterfaceImplementation$$Lambda$1 implements Actionable2 {
    /**
     * Built once when the class initializes and never replaced, so every caller of lambdaFactory$
     * shares this object.
     */
    private static final BmapInterfaceImplementation$$Lambda$1 instance;
    
    static {
        instance = new BmapInterfaceImplementation$$Lambda$1();
    }
    
    private BmapInterfaceImplementation$$Lambda$1() {
    }
    
    public static Actionable2 lambdaFactory$() {
        return BmapInterfaceImplementation$$Lambda$1.instance;
    }
    
    @Override
    public void perform(final Object o, final Object o2) {
        // Throws ClassCastException unless o is a BaseBmapPacketParser and o2 a BridgedUsage; null
        // arguments pass both casts unchanged.
        BmapInterfaceImplementation._lambda$new$0((BaseBmapPacketParser)o, (BmapIntermediateRequired.BridgedUsage)o2);
    }
}
