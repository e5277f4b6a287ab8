/*
 * Turns a flattened parcel back into one of twenty-one classes, chosen by an integer type that is
 * fixed when the instance is built. createFromParcel and newArray switch on that same type with
 * the same mapping, so one instance acts as the creator for exactly one class. Types 0 to 19 each
 * name a class, and every other value falls to InitializationParams. The reading itself is done
 * field by field through ParcelReader helpers, which receive the parcel and each field's header
 * int. The instance keeps no state besides the type and carries nothing over between calls.
 */
package unnamed;

import android.app.PendingIntent;
import android.location.Location;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.ClientIdentity;
import com.google.android.gms.location.DeviceOrientationRequest;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationSettingsConfiguration;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStates;
import com.google.android.gms.location.NetworkLocationStatus;
import com.google.android.gms.location.internal.DeviceOrientationRequestInternal;
import com.google.android.gms.location.internal.DeviceOrientationRequestUpdateData;
import com.google.android.gms.location.internal.FusedLocationProviderResult;
import com.google.android.gms.location.internal.LocationRequestInternal;
import com.google.android.gms.location.internal.LocationRequestUpdateData;
import com.google.android.gms.location.internal.ParcelableGeofence;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.mdisync.CallerInfo;
import com.google.android.gms.mdisync.SyncOptions;
import com.google.android.gms.mdisync.internal.SyncRequest;
import com.google.android.gms.mdisync.internal.SyncResult;
import com.google.android.gms.measurement.api.internal.InitializationParams;

import java.util.ArrayList;
import java.util.List;

public final class ParcelableCreatorByType implements Parcelable.Creator {
    /**
     * The switch key shared by both methods. It is private and assigned only in a constructor, so
     * createFromParcel and newArray agree on the class for the life of the instance.
     */
    private int type;

    /**
     * type keeps the int default of 0, so this instance reads and allocates LocationRequest
     * objects.
     */
    public ParcelableCreatorByType() {
    }

    /**
     * Any int is accepted. 0 to 19 each pick one class, and negatives or values above 19 all reach
     * the default branches, which build InitializationParams.
     */
    public ParcelableCreatorByType(int type) {
        this.type = type;
    }

    /**
     * Every branch follows one pattern. validateObjectHeader returns the offset where the object ends.
     * The loop then reads one field header at a time and dispatches on its field id, and unknown
     * ids go to skipUnknownField. ensureAtEnd runs after the loop with the same offset. A field missing
     * from the parcel keeps its initial value, so the initializers in each branch are the defaults
     * for absent fields.
     */
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // All cases share one switch block, so their locals need distinct names, which is why x
        // and y carry numbered suffixes; a new branch needs fresh names as well. Every case ends
        // in a return, so no case falls through into the next.
        switch (this.type) {
            case 0:
                int x = ParcelReader.validateObjectHeader(parcel);
                // These are the values used when a field is absent. An empty object therefore
                // yields priority 102, numUpdates Integer.MAX_VALUE, expirationTime
                // Long.MAX_VALUE, and zero or false for the rest.
                int priority = 102;
                long interval = 3600000;
                long fastestInterval = 600000;
                boolean smallestDisplacementSet = false;
                long expirationTime = Long.MAX_VALUE;
                int numUpdates = Integer.MAX_VALUE;
                float smallestDisplacement = 0.0f;
                long maxWaitTime = 0;
                boolean clippedGeoLocation = false;
                while (parcel.dataPosition() < x) {
                    // y is the whole header int. It is passed unchanged to each read helper, and
                    // only getFieldId(y) chooses the case. If an id repeats, the later read
                    // overwrites the local, so the last occurrence wins.
                    int y = parcel.readInt();
                    switch (ParcelReader.getFieldId(y)) {
                        case 1:
                            priority = ParcelReader.readInt(parcel, y);
                            break;
                        case 2:
                            interval = ParcelReader.readLong(parcel, y);
                            break;
                        case 3:
                            fastestInterval = ParcelReader.readLong(parcel, y);
                            break;
                        case 4:
                            smallestDisplacementSet = ParcelReader.readBoolean(parcel, y);
                            break;
                        case 5:
                            expirationTime = ParcelReader.readLong(parcel, y);
                            break;
                        case 6:
                            numUpdates = ParcelReader.readInt(parcel, y);
                            break;
                        case 7:
                            smallestDisplacement = ParcelReader.readFloat(parcel, y);
                            break;
                        case 8:
                            maxWaitTime = ParcelReader.readLong(parcel, y);
                            break;
                        case 9:
                            clippedGeoLocation = ParcelReader.readBoolean(parcel, y);
                            break;
                        default:
                            // Ids without a case are handed to skipUnknownField with their header;
                            // only the listed ids change a local.
                            ParcelReader.skipUnknownField(parcel, y);
                            break;
                    }
                }
                // Called after the loop with the same end offset; in every branch this is the last
                // parcel call before the object is constructed.
                ParcelReader.ensureAtEnd(parcel, x);
                // Arguments follow field ids 1 through 9 in order.
                return new LocationRequest(priority, interval, fastestInterval, smallestDisplacementSet, expirationTime, numUpdates, smallestDisplacement, maxWaitTime, clippedGeoLocation);
            case 1:
                int x2 = ParcelReader.validateObjectHeader(parcel);
                // The initializers do not follow id order: locationStatus, which is field 4,
                // defaults to 1000, while dataSource and locationPermissionState, fields 1 and 2,
                // default to 1.
                int locationStatus = 1000;
                int dataSource = 1;
                int locationPermissionState = 1;
                long ggmTransitionElapsedRealtimeNanos = 0;
                NetworkLocationStatus[] networkLocationStatus = null;
                while (parcel.dataPosition() < x2) {
                    int y2 = parcel.readInt();
                    switch (ParcelReader.getFieldId(y2)) {
                        case 1:
                            dataSource = ParcelReader.readInt(parcel, y2);
                            break;
                        case 2:
                            locationPermissionState = ParcelReader.readInt(parcel, y2);
                            break;
                        case 3:
                            ggmTransitionElapsedRealtimeNanos = ParcelReader.readLong(parcel, y2);
                            break;
                        case 4:
                            locationStatus = ParcelReader.readInt(parcel, y2);
                            break;
                        case 5:
                            // Field 5 is built as an array through NetworkLocationStatus.CREATOR
                            // and stays null when absent.
                            networkLocationStatus = ParcelReader.createTypedArray(parcel, y2, NetworkLocationStatus.CREATOR);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, y2);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, x2);
                // The constructor takes locationStatus, field 4, first, then fields 1, 2, 3 and 5,
                // so the call order differs from the wire order.
                return new LocationAvailability(locationStatus, dataSource, locationPermissionState, ggmTransitionElapsedRealtimeNanos, networkLocationStatus);
            case 2:
                int x3 = ParcelReader.validateObjectHeader(parcel);
                // If field 1 is absent, the static LocationResult.a list is passed on in place of
                // null.
                List locations = LocationResult.a;
                while (parcel.dataPosition() < x3) {
                    int y3 = parcel.readInt();
                    switch (ParcelReader.getFieldId(y3)) {
                        case 1:
                            // Field 1 is a typed list of android.location.Location items.
                            locations = ParcelReader.createTypedList(parcel, y3, Location.CREATOR);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, y3);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, x3);
                return new LocationResult(locations);
            case 3:
                int x4 = ParcelReader.validateObjectHeader(parcel);
                // Absent strings keep this non-null initial value, unlike every other branch with
                // string fields, where the default is null.
                String str = "";
                String str2 = "";
                String str3 = "";
                while (parcel.dataPosition() < x4) {
                    int y4 = parcel.readInt();
                    switch (ParcelReader.getFieldId(y4)) {
                        case 1:
                            str2 = ParcelReader.createString(parcel, y4);
                            break;
                        case 2:
                            str3 = ParcelReader.createString(parcel, y4);
                            break;
                        // Ids 3 and 4 are not read here and fall through to skipUnknownField.
                        case 5:
                            str = ParcelReader.createString(parcel, y4);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, y4);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, x4);
                // The first argument is str, which comes from field 5, followed by the strings
                // from fields 1 and 2.
                return new LocationSettingsConfiguration(str, str2, str3);
            case 4:
                int x5 = ParcelReader.validateObjectHeader(parcel);
                // The request list and the configuration both stay null when absent; field 4 has
                // no case and is skipped.
                ArrayList arrayList = null;
                boolean needBle = false;
                boolean alwaysShow = false;
                LocationSettingsConfiguration locationSettingsConfiguration = null;
                while (parcel.dataPosition() < x5) {
                    int y5 = parcel.readInt();
                    switch (ParcelReader.getFieldId(y5)) {
                        case 1:
                            // Each list element is parsed by LocationRequest.CREATOR.
                            arrayList = ParcelReader.createTypedList(parcel, y5, LocationRequest.CREATOR);
                            break;
                        case 2:
                            needBle = ParcelReader.readBoolean(parcel, y5);
                            break;
                        case 3:
                            alwaysShow = ParcelReader.readBoolean(parcel, y5);
                            break;
                        case 5:
                            locationSettingsConfiguration = ParcelReader.createParcelable(parcel, y5, LocationSettingsConfiguration.CREATOR);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, y5);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, x5);
                // Constructor order is list, needBle, alwaysShow, configuration, which matches
                // fields 1, 2, 3 and 5.
                return new LocationSettingsRequest(arrayList, needBle, alwaysShow, locationSettingsConfiguration);
            case 5:
                int x6 = ParcelReader.validateObjectHeader(parcel);
                // The locals are declared states first, but status is field 1 and goes first into
                // the constructor. Either one stays null when absent.
                LocationSettingsStates locationSettingsStates = null;
                Status status = null;
                while (parcel.dataPosition() < x6) {
                    int y6 = parcel.readInt();
                    switch (ParcelReader.getFieldId(y6)) {
                        case 1:
                            status = ParcelReader.createParcelable(parcel, y6, Status.CREATOR);
                            break;
                        case 2:
                            locationSettingsStates = ParcelReader.createParcelable(parcel, y6, LocationSettingsStates.CREATOR);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, y6);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, x6);
                return new LocationSettingsResult(status, locationSettingsStates);
            case 6:
                int x7 = ParcelReader.validateObjectHeader(parcel);
                // Six flags, fields 1 to 6, passed in that same order. Each is false unless sent,
                // so an empty object yields all false.
                boolean locationUsable = false;
                boolean gpsPresent = false;
                boolean gpsUsable = false;
                boolean networkLocationPresent = false;
                boolean networkLocationUsable = false;
                boolean BluetoothPresent = false;
                while (parcel.dataPosition() < x7) {
                    int y7 = parcel.readInt();
                    switch (ParcelReader.getFieldId(y7)) {
                        case 1:
                            locationUsable = ParcelReader.readBoolean(parcel, y7);
                            break;
                        case 2:
                            gpsPresent = ParcelReader.readBoolean(parcel, y7);
                            break;
                        case 3:
                            gpsUsable = ParcelReader.readBoolean(parcel, y7);
                            break;
                        case 4:
                            networkLocationPresent = ParcelReader.readBoolean(parcel, y7);
                            break;
                        case 5:
                            networkLocationUsable = ParcelReader.readBoolean(parcel, y7);
                            break;
                        case 6:
                            BluetoothPresent = ParcelReader.readBoolean(parcel, y7);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, y7);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, x7);
                return new LocationSettingsStates(locationUsable, gpsPresent, gpsUsable, networkLocationPresent, networkLocationUsable, BluetoothPresent);
            case 7:
                int x8 = ParcelReader.validateObjectHeader(parcel);
                // Absent fields leave the two ints at 1 and the two longs at -1. The constructor
                // takes them in field order 1 to 4.
                int geofencingStatus = 1;
                int historyStatus = 1;
                long ggmTransitionElapsedRealtime = -1;
                long ggmTransition = -1;
                while (parcel.dataPosition() < x8) {
                    int y8 = parcel.readInt();
                    switch (ParcelReader.getFieldId(y8)) {
                        case 1:
                            geofencingStatus = ParcelReader.readInt(parcel, y8);
                            break;
                        case 2:
                            historyStatus = ParcelReader.readInt(parcel, y8);
                            break;
                        case 3:
                            ggmTransitionElapsedRealtime = ParcelReader.readLong(parcel, y8);
                            break;
                        case 4:
                            ggmTransition = ParcelReader.readLong(parcel, y8);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, y8);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, x8);
                return new NetworkLocationStatus(geofencingStatus, historyStatus, ggmTransitionElapsedRealtime, ggmTransition);
            case 8:
                int x9 = ParcelReader.validateObjectHeader(parcel);
                // Fields 1 and 2 fall back to the static DeviceOrientationRequestInternal.b and .a
                // values rather than null; only tag, field 3, defaults to null.
                DeviceOrientationRequest deviceOrientationRequest = DeviceOrientationRequestInternal.b;
                List requestHook = DeviceOrientationRequestInternal.a;
                String tag = null;
                while (parcel.dataPosition() < x9) {
                    int y9 = parcel.readInt();
                    switch (ParcelReader.getFieldId(y9)) {
                        case 1:
                            deviceOrientationRequest = ParcelReader.createParcelable(parcel, y9, DeviceOrientationRequest.CREATOR);
                            break;
                        case 2:
                            // Field 2 is a typed list of ClientIdentity.
                            requestHook = ParcelReader.createTypedList(parcel, y9, ClientIdentity.CREATOR);
                            break;
                        case 3:
                            tag = ParcelReader.createString(parcel, y9);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, y9);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, x9);
                return new DeviceOrientationRequestInternal(deviceOrientationRequest, requestHook, tag);
            case 9:
                int x10 = ParcelReader.validateObjectHeader(parcel);
                DeviceOrientationRequestInternal deviceOrientationRequestInternal = null;
                IBinder iBinder = null;
                IBinder iBinder2 = null;
                // sampleLocationInfoFlags is field 1 and defaults to 1; the other three stay null
                // when absent.
                int sampleLocationInfoFlags = 1;
                while (parcel.dataPosition() < x10) {
                    int y10 = parcel.readInt();
                    switch (ParcelReader.getFieldId(y10)) {
                        case 1:
                            sampleLocationInfoFlags = ParcelReader.readInt(parcel, y10);
                            break;
                        case 2:
                            deviceOrientationRequestInternal = ParcelReader.createParcelable(parcel, y10, DeviceOrientationRequestInternal.CREATOR);
                            break;
                        case 3:
                            // Fields 3 and 4 are raw binder references read with readIBinder, not
                            // parcelables.
                            iBinder = ParcelReader.readIBinder(parcel, y10);
                            break;
                        case 4:
                            iBinder2 = ParcelReader.readIBinder(parcel, y10);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, y10);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, x10);
                // Constructor order matches field ids 1 to 4.
                return new DeviceOrientationRequestUpdateData(sampleLocationInfoFlags, deviceOrientationRequestInternal, iBinder, iBinder2);
            case 10:
                int x11 = ParcelReader.validateObjectHeader(parcel);
                // Only field 1 is read, so a parcel without it yields a
                // FusedLocationProviderResult holding null.
                Status status2 = null;
                while (parcel.dataPosition() < x11) {
                    int y11 = parcel.readInt();
                    switch (ParcelReader.getFieldId(y11)) {
                        case 1:
                            status2 = ParcelReader.createParcelable(parcel, y11, Status.CREATOR);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, y11);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, x11);
                return new FusedLocationProviderResult(status2);
            case 11:
                int x12 = ParcelReader.validateObjectHeader(parcel);
                // locationRequest stays null when field 1 is absent; otherwise it is parsed
                // through LocationRequest.CREATOR.
                LocationRequest locationRequest = null;
                boolean clientFlag = false;
                // If field 5 is absent, the static LocationRequestInternal.a list is kept. Ids 2
                // to 4 are not read and go to skipUnknownField.
                List endTimestampMs = LocationRequestInternal.a;
                boolean bypass = false;
                boolean goldLocationInfoRequired = false;
                boolean contextFlag = false;
                boolean enableDeviceOrientation = false;
                // startingGgmTransitionId defaults to Long.MAX_VALUE, the five flags to false and
                // the three strings to null.
                long startingGgmTransitionId = Long.MAX_VALUE;
                String tag2 = null;
                String sessionKey = null;
                String contextTag = null;
                while (parcel.dataPosition() < x12) {
                    int y12 = parcel.readInt();
                    switch (ParcelReader.getFieldId(y12)) {
                        case 1:
                            locationRequest = ParcelReader.createParcelable(parcel, y12, LocationRequest.CREATOR);
                            break;
                        case 5:
                            endTimestampMs = ParcelReader.createTypedList(parcel, y12, ClientIdentity.CREATOR);
                            break;
                        case 6:
                            sessionKey = ParcelReader.createString(parcel, y12);
                            break;
                        case 7:
                            goldLocationInfoRequired = ParcelReader.readBoolean(parcel, y12);
                            break;
                        case 8:
                            bypass = ParcelReader.readBoolean(parcel, y12);
                            break;
                        case 9:
                            enableDeviceOrientation = ParcelReader.readBoolean(parcel, y12);
                            break;
                        case 10:
                            tag2 = ParcelReader.createString(parcel, y12);
                            break;
                        case 11:
                            clientFlag = ParcelReader.readBoolean(parcel, y12);
                            break;
                        case 12:
                            contextFlag = ParcelReader.readBoolean(parcel, y12);
                            break;
                        case 13:
                            contextTag = ParcelReader.createString(parcel, y12);
                            break;
                        case 14:
                            startingGgmTransitionId = ParcelReader.readLong(parcel, y12);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, y12);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, x12);
                // Arguments follow field ids 1, then 5 through 14 in order; the order in which the
                // locals were declared above does not affect this.
                return new LocationRequestInternal(locationRequest, endTimestampMs, sessionKey, goldLocationInfoRequired, bypass, enableDeviceOrientation, tag2, clientFlag, contextFlag, contextTag, startingGgmTransitionId);
            case 12:
                int x13 = ParcelReader.validateObjectHeader(parcel);
                LocationRequestInternal requestList = null;
                IBinder activities = null;
                PendingIntent dataSources = null;
                IBinder decisionFusedLocationProviderResult = null;
                IBinder intent = null;
                // persistTokenTimeout is field 1 and defaults to 1; every other field stays null
                // when absent.
                int persistTokenTimeout = 1;
                while (parcel.dataPosition() < x13) {
                    int y13 = parcel.readInt();
                    switch (ParcelReader.getFieldId(y13)) {
                        case 1:
                            persistTokenTimeout = ParcelReader.readInt(parcel, y13);
                            break;
                        case 2:
                            requestList = ParcelReader.createParcelable(parcel, y13, LocationRequestInternal.CREATOR);
                            break;
                        case 3:
                            activities = ParcelReader.readIBinder(parcel, y13);
                            break;
                        case 4:
                            // Field 4 is a PendingIntent parsed through its CREATOR, while fields
                            // 3, 5 and 6 are raw binders.
                            dataSources = ParcelReader.createParcelable(parcel, y13, PendingIntent.CREATOR);
                            break;
                        case 5:
                            decisionFusedLocationProviderResult = ParcelReader.readIBinder(parcel, y13);
                            break;
                        case 6:
                            intent = ParcelReader.readIBinder(parcel, y13);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, y13);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, x13);
                // Constructor order follows field ids 1 to 6.
                return new LocationRequestUpdateData(persistTokenTimeout, requestList, activities, dataSources, decisionFusedLocationProviderResult, intent);
            case 13:
                int x14 = ParcelReader.validateObjectHeader(parcel);
                String id = null;
                int samplingChance = 0;
                short sampleBatteryUsage = 0;
                double latitude = 0;
                double longitude = 0;
                float accuracy = 0.0f;
                long version = 0;
                int ggmStartTransitionTypes = 0;
                // loiteringDelay defaults to -1; every other number defaults to zero, and id
                // defaults to null.
                int loiteringDelay = -1;
                while (parcel.dataPosition() < x14) {
                    int y14 = parcel.readInt();
                    switch (ParcelReader.getFieldId(y14)) {
                        case 1:
                            id = ParcelReader.createString(parcel, y14);
                            break;
                        case 2:
                            version = ParcelReader.readLong(parcel, y14);
                            break;
                        case 3:
                            // Field 3 arrives as a full int: ensureSize is given 4, the byte width
                            // that readInt consumes. The value is then narrowed to short, which
                            // keeps only the low 16 bits, so 70000 becomes 4464 and 40000 becomes
                            // -25536.
                            ParcelReader.ensureSize(parcel, y14, 4);
                            sampleBatteryUsage = (short) parcel.readInt();
                            break;
                        case 4:
                            latitude = ParcelReader.readDouble(parcel, y14);
                            break;
                        case 5:
                            longitude = ParcelReader.readDouble(parcel, y14);
                            break;
                        case 6:
                            accuracy = ParcelReader.readFloat(parcel, y14);
                            break;
                        case 7:
                            samplingChance = ParcelReader.readInt(parcel, y14);
                            break;
                        case 8:
                            ggmStartTransitionTypes = ParcelReader.readInt(parcel, y14);
                            break;
                        case 9:
                            loiteringDelay = ParcelReader.readInt(parcel, y14);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, y14);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, x14);
                // The constructor order is not id order. It takes id (1), samplingChance (7),
                // sampleBatteryUsage (3), latitude (4), longitude (5), accuracy (6), version (2),
                // then fields 8 and 9. Keep this mapping in step when either side changes.
                return new ParcelableGeofence(id, samplingChance, sampleBatteryUsage, latitude, longitude, accuracy, version, ggmStartTransitionTypes, loiteringDelay);
            case 14:
                int x15 = ParcelReader.validateObjectHeader(parcel);
                // Ids start at 2 here, so a field 1 is skipped like any unknown id. Both corners
                // stay null when absent.
                LatLng southwest = null;
                LatLng northeast = null;
                while (parcel.dataPosition() < x15) {
                    int y15 = parcel.readInt();
                    switch (ParcelReader.getFieldId(y15)) {
                        case 2:
                            southwest = ParcelReader.createParcelable(parcel, y15, LatLng.CREATOR);
                            break;
                        case 3:
                            northeast = ParcelReader.createParcelable(parcel, y15, LatLng.CREATOR);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, y15);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, x15);
                // southwest, field 2, is passed before northeast, field 3.
                return new LatLngBounds(southwest, northeast);
            case 15:
                int x16 = ParcelReader.validateObjectHeader(parcel);
                // Same layout as the bounds branch: ids 2 and 3 are read and field 1 is skipped.
                // Absent coordinates stay 0.0.
                double latitude2 = 0;
                double longitude2 = 0;
                while (parcel.dataPosition() < x16) {
                    int y16 = parcel.readInt();
                    switch (ParcelReader.getFieldId(y16)) {
                        case 2:
                            latitude2 = ParcelReader.readDouble(parcel, y16);
                            break;
                        case 3:
                            longitude2 = ParcelReader.readDouble(parcel, y16);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, y16);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, x16);
                return new LatLng(latitude2, longitude2);
            case 16:
                int x17 = ParcelReader.validateObjectHeader(parcel);
                // The constructor takes the field 1 string before the field 2 long; the defaults
                // are null and 0.
                long startTimeMs = 0;
                String sampleLocationKey = null;
                while (parcel.dataPosition() < x17) {
                    int y17 = parcel.readInt();
                    switch (ParcelReader.getFieldId(y17)) {
                        case 1:
                            sampleLocationKey = ParcelReader.createString(parcel, y17);
                            break;
                        case 2:
                            startTimeMs = ParcelReader.readLong(parcel, y17);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, y17);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, x17);
                return new CallerInfo(sampleLocationKey, startTimeMs);
            case 17:
                int x18 = ParcelReader.validateObjectHeader(parcel);
                // No field is read for SyncOptions. Every header, whatever its id, goes to
                // skipUnknownField, so the returned object is the same empty SyncOptions whatever
                // was sent.
                while (parcel.dataPosition() < x18) {
                    ParcelReader.skipUnknownField(parcel, parcel.readInt());
                }
                ParcelReader.ensureAtEnd(parcel, x18);
                return new SyncOptions();
            case 18:
                int x19 = ParcelReader.validateObjectHeader(parcel);
                int protocol = 0;
                SyncOptions options = null;
                // Field 2 is a raw byte array. It and options, field 3 parsed through
                // SyncOptions.CREATOR, stay null when absent, and protocol defaults to 0.
                byte[] canonicalizedWatermark = null;
                while (parcel.dataPosition() < x19) {
                    int y18 = parcel.readInt();
                    switch (ParcelReader.getFieldId(y18)) {
                        case 1:
                            protocol = ParcelReader.readInt(parcel, y18);
                            break;
                        case 2:
                            canonicalizedWatermark = ParcelReader.createByteArray(parcel, y18);
                            break;
                        case 3:
                            options = ParcelReader.createParcelable(parcel, y18, SyncOptions.CREATOR);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, y18);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, x19);
                // Arguments follow field ids 1, 2 and 3 in order.
                return new SyncRequest(protocol, canonicalizedWatermark, options);
            case 19:
                int x20 = ParcelReader.validateObjectHeader(parcel);
                // Only field 1, a byte array, is read; it stays null if absent.
                byte[] syncedWatermark = null;
                while (parcel.dataPosition() < x20) {
                    int y19 = parcel.readInt();
                    switch (ParcelReader.getFieldId(y19)) {
                        case 1:
                            syncedWatermark = ParcelReader.createByteArray(parcel, y19);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, y19);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, x20);
                return new SyncResult(syncedWatermark);
            default:
                // Reached for every type other than 0 to 19, including negatives.
                int x21 = ParcelReader.validateObjectHeader(parcel);
                String versionName = null;
                String packageName = null;
                long index = 0;
                long id2 = 0;
                boolean variations = false;
                // Field 7 is read as a Bundle through createBundle. The two longs default to 0,
                // the flag to false and the remaining values to null.
                Bundle resourceConfiguration = null;
                String device = null;
                String locale = null;
                while (parcel.dataPosition() < x21) {
                    int y20 = parcel.readInt();
                    switch (ParcelReader.getFieldId(y20)) {
                        case 1:
                            index = ParcelReader.readLong(parcel, y20);
                            break;
                        case 2:
                            id2 = ParcelReader.readLong(parcel, y20);
                            break;
                        case 3:
                            variations = ParcelReader.readBoolean(parcel, y20);
                            break;
                        case 4:
                            versionName = ParcelReader.createString(parcel, y20);
                            break;
                        case 5:
                            packageName = ParcelReader.createString(parcel, y20);
                            break;
                        case 6:
                            locale = ParcelReader.createString(parcel, y20);
                            break;
                        case 7:
                            resourceConfiguration = ParcelReader.createBundle(parcel, y20);
                            break;
                        case 8:
                            device = ParcelReader.createString(parcel, y20);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, y20);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, x21);
                // Arguments follow field ids 1 to 8 in order, so locale (6) comes before the
                // Bundle (7) and device (8).
                return new InitializationParams(index, id2, variations, versionName, packageName, locale, resourceConfiguration, device);
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        // Mirrors the createFromParcel mapping case for case, including the default, so each array
        // matches the objects this instance creates. A negative size throws
        // NegativeArraySizeException from the allocation, and size 0 gives an empty array.
        switch (this.type) {
            case 0:
                return new LocationRequest[size];
            case 1:
                return new LocationAvailability[size];
            case 2:
                return new LocationResult[size];
            case 3:
                return new LocationSettingsConfiguration[size];
            case 4:
                return new LocationSettingsRequest[size];
            case 5:
                return new LocationSettingsResult[size];
            case 6:
                return new LocationSettingsStates[size];
            case 7:
                return new NetworkLocationStatus[size];
            case 8:
                return new DeviceOrientationRequestInternal[size];
            case 9:
                return new DeviceOrientationRequestUpdateData[size];
            case 10:
                return new FusedLocationProviderResult[size];
            case 11:
                return new LocationRequestInternal[size];
            case 12:
                return new LocationRequestUpdateData[size];
            case 13:
                return new ParcelableGeofence[size];
            case 14:
                return new LatLngBounds[size];
            case 15:
                return new LatLng[size];
            case 16:
                return new CallerInfo[size];
            case 17:
                return new SyncOptions[size];
            case 18:
                return new SyncRequest[size];
            case 19:
                return new SyncResult[size];
            default:
                // Every type outside 0 to 19 gets an InitializationParams array, matching the
                // default read branch.
                return new InitializationParams[size];
        }
    }
}
