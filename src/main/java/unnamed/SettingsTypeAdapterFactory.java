/*
 * Gson TypeAdapterFactory whose kind field selects one family of types to handle. For any other
 * type, create returns null, which tells Gson to try its next factory. The no-argument constructor
 * leaves kind at 0, the settings family that SettingsCache uses to read PlatformSettingsInfo with
 * its FirmwareSettings and FirmwareCommon entries. Kinds 3 to 9 hand off to Gson's own adapters
 * for arrays, dates, Object, SQL times, timestamps and enums, and any other kind covers analytics
 * and device report types. Most checks use isAssignableFrom, so subclasses get the listed type's
 * adapter.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.$Gson$Types;
import com.google.gson.internal.bind.ArrayTypeAdapter;
import com.google.gson.internal.bind.DateTypeAdapter;
import com.google.gson.internal.bind.ObjectTypeAdapter;
import com.google.gson.internal.bind.SqlDateTypeAdapter;
import com.google.gson.internal.bind.TimeTypeAdapter;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.reflect.TypeToken;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.Date;

public final class SettingsTypeAdapterFactory implements TypeAdapterFactory {
    /**
     * This is fixed after construction. Values 0 to 9 pick a case below, and any other value falls
     * to default.
     */
    private int kind;
    public SettingsTypeAdapterFactory(int n) {
        this.kind = n;
    }
    public SettingsTypeAdapterFactory() {
    }

    @Override
    public final  TypeAdapter create(Gson gson, TypeToken typeToken) {
        switch (this.kind) {
            case 5:
                // This is an exact match: only a plain Object target gets the ObjectTypeAdapter,
                // not its subclasses.
                if (typeToken.getRawType() == Object.class) {
                    return ObjectTypeAdapter.FACTORY.create(gson, typeToken);
                } else {
                    return null;
                }
            // Cases 7 and 6 handle java.sql.Time and java.sql.Date, each matched by its exact raw
            // class.
            case 7:
                if (typeToken.getRawType() == Time.class) {
                    return new TimeTypeAdapter();
                }
                return null;
            case 6:
                if (typeToken.getRawType() == java.sql.Date.class) {
                    return new SqlDateTypeAdapter();
                }
                return null;
            // Timestamps reuse Gson's TIMESTAMP_FACTORY, still only for the exact Timestamp class.
            case 8:
                if (typeToken.getRawType() != Timestamp.class) {
                    return null;
                }
                TypeAdapter typeAdapter = gson.getAdapter(Date.class);
                return TypeAdapters.TIMESTAMP_FACTORY.create(gson, typeToken);
            case 3:
                // Handles both generic arrays such as List<String>[] and array classes such as
                // String[]. The element adapter is looked up from gson for the component type, for
                // example String for String[].
                Type type = typeToken.getType();
                boolean z = type instanceof GenericArrayType;
                if (z || ((type instanceof Class) && ((Class) type).isArray())) {
                    Type genericComponentType = z ? ((GenericArrayType) type).getGenericComponentType() : ((Class) type).getComponentType();
                    return new ArrayTypeAdapter(gson, gson.getAdapter(TypeToken.get(genericComponentType)), $Gson$Types.getRawType(genericComponentType));
                }
                return null;
            case 4:
                if (typeToken.getRawType() == Date.class) {
                    return new DateTypeAdapter();
                }
                return null;
            case 9:
                Class cls = typeToken.getRawType();
                // Non-enum classes and the raw Enum class itself are rejected.
                if (!Enum.class.isAssignableFrom(cls) || cls == Enum.class) {
                    return null;
                }
                // An enum constant with its own body is an anonymous subclass for which isEnum()
                // is false, so its superclass, the declared enum, is used instead.
                if (!cls.isEnum()) {
                    cls = cls.getSuperclass();
                }
                return TypeAdapters.ENUM_FACTORY.create(gson, TypeToken.get(cls));
            // Covers firmware version and image metadata types.
            case 1:
                Class cls2 = typeToken.getRawType();
                if (FirmwareVersion.class.isAssignableFrom(cls2)) {
                    return FirmwareVersion.typeAdapter(gson);
                }
                if (ImageInfo2.class.isAssignableFrom(cls2)) {
                    return ImageInfo2.typeAdapter(gson);
                }
                return null;
            // This is the settings family that SettingsCache registers; kind 2 returns the same
            // three adapters.
            case 0:
                Class cls3 = typeToken.getRawType();
                if (PlatformSettingsInfo.class.isAssignableFrom(cls3)) {
                    return PlatformSettingsInfo.typeAdapter(gson);
                }
                if (FirmwareSettings.class.isAssignableFrom(cls3)) {
                    return FirmwareSettings.typeAdapter(gson);
                }
                if (FirmwareCommon.class.isAssignableFrom(cls3)) {
                    return FirmwareCommon.typeAdapter(gson);
                }
                return null;
            case 2:
                Class cls4 = typeToken.getRawType();
                if (PlatformSettingsInfo.class.isAssignableFrom(cls4)) {
                    return PlatformSettingsInfo.typeAdapter(gson);
                }
                if (FirmwareSettings.class.isAssignableFrom(cls4)) {
                    return FirmwareSettings.typeAdapter(gson);
                }
                if (FirmwareCommon.class.isAssignableFrom(cls4)) {
                    return FirmwareCommon.typeAdapter(gson);
                }
                return null;
            // Any kind not listed, such as 10 or -1, lands here. The first matching check wins, so
            // a class assignable to two listed types gets the earlier adapter.
            default:
                Class cls5 = typeToken.getRawType();
                if (BatteryInfo.class.isAssignableFrom(cls5)) {
                    return new BatteryInfoAdapter(gson);
                }
                if (AnalyticsEvent2.class.isAssignableFrom(cls5)) {
                    return new CloudApiInfoAdapter(gson);
                }
                if (FirmwareUpdateEvent.class.isAssignableFrom(cls5)) {
                    return new DfuInfoAdapter(gson);
                }
                if (ErrorInfo2.class.isAssignableFrom(cls5)) {
                    return new ErrorInfoTypeAdapter(gson);
                }
                if (SessionSummary.class.isAssignableFrom(cls5)) {
                    return new SessionInfoTypeAdapter(gson);
                }
                if (InferenceEvent2.class.isAssignableFrom(cls5)) {
                    return new GearInfoTypeAdapter(gson);
                }
                if (CheatingEvent.class.isAssignableFrom(cls5)) {
                    return new MLCheatingTypeAdapter(gson);
                }
                if (MlStat.class.isAssignableFrom(cls5)) {
                    return new JQMLStatsTypeAdapter(gson);
                }
                if (ModuleInfo3.class.isAssignableFrom(cls5)) {
                    return new ModuleInfoTypeAdapter(gson);
                }
                if (SdkInfo.class.isAssignableFrom(cls5)) {
                    return new SdkInfoTypeAdapter(gson);
                }
                if (FaultReport.class.isAssignableFrom(cls5)) {
                    return new TagFaultInfoTypeAdapter(gson);
                }
                if (DeviceInfo.class.isAssignableFrom(cls5)) {
                    return new TagInfoTypeAdapter(gson);
                }
                if (DeviceErrorCounters.class.isAssignableFrom(cls5)) {
                    return new DeviceErrorCountersTypeAdapter(gson);
                }
                if (EventPayload.class.isAssignableFrom(cls5)) {
                    return new EventPayloadTypeAdapter(gson);
                }
                return null;
        }
    }

}
