/*
 * Builds a Runnable that holds a BmapInterfaceImplementation and an int, and when run passes both
 * to the static _lambda$sendDelayedFirmwareUpdateReset$4.
 */
package io.intrepid.bose_bmap.service.bmap;

final class BmapInterfaceImplementation$$Lambda$38 implements Runnable {
    private final BmapInterfaceImplementation arg$1;
    /**
     * Copied by value at creation, so later changes to the caller's variable do not change what
     * run forwards.
     */
    private final int arg$2;
    
    private BmapInterfaceImplementation$$Lambda$38(final BmapInterfaceImplementation arg$1, final int arg$2) {
        this.arg$1 = arg$1;
        this.arg$2 = arg$2;
    }
    
    public static Runnable lambdaFactory$(final BmapInterfaceImplementation bmapInterfaceImplementation, final int n) {
        // Makes a new Runnable on every call, because each one carries its own captured pair.
        return new BmapInterfaceImplementation$$Lambda$38(bmapInterfaceImplementation, n);
    }
    
    @Override
    public void run() {
        // Does nothing beyond this call; any exception thrown by the forwarded method propagates
        // out of run.
        BmapInterfaceImplementation._lambda$sendDelayedFirmwareUpdateReset$4(this.arg$1, this.arg$2);
    }
}
