/*
 * Holds one shared default map entry, with string keys and string values, for StringMapMessage's
 * message info.
 */
package unnamed;

import com.google.protobuf.MapEntryLite;
import com.google.protobuf.WireFormat.FieldType;

final class StringMapDefaults {

  static final MapEntryLite<String, String> DEFAULT_ENTRY =
      MapEntryLite.newDefaultInstance(FieldType.STRING, "", FieldType.STRING, "");
}
