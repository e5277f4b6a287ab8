// Stand-in for the Play services people model: counts of backed-up contacts by source.
package com.google.android.gms.people.protomodel;

import android.os.Parcelable;

public interface SourceStats extends Parcelable {
    String a();
    Integer b();
    Integer c();
}
