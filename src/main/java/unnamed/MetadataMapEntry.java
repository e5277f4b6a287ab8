package unnamed;

import com.google.protobuf.MapEntryLite;
import com.google.protobuf.WireFormat;

/** Default entry of the map field in {@link MetadataMap}. */
final class MetadataMapEntry {
    /**
     * Entries have String keys and PackageMetadata values, both defaulting to their empty forms.
     */
    static final MapEntryLite<String, PackageMetadata> DEFAULT_ENTRY = MapEntryLite.newDefaultInstance(WireFormat.FieldType.STRING, "", WireFormat.FieldType.MESSAGE, PackageMetadata.DEFAULT_INSTANCE);
}
