// Stand-in for the Android data transport library's CCTDestination: the logging backend that events go to.
package com.google.android.datatransport.cct;

public final class CCTDestination {
    public static final CCTDestination INSTANCE = new CCTDestination();

    private CCTDestination() {
    }
}
