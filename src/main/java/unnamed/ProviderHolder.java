package unnamed;

import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import java.util.Collections;
import java.util.Iterator;

/**
 * Holds one wrapper. The static helper pushes the packed ve id down a record tree.
 */
public final class ProviderHolder {
  public final Wrapper<ExtendableBuilder> provider;

  // Walks the record tree; once a record already carries the extension or propagation is on,
  // every record below it gets the packed ve id.
  public static void propagateFlags(ExtendableBuilder[] records, int index, boolean propagate) {
    ExtendableBuilder record = records[index];
    if (!record.hasExtension(SupportedRequestHolder.supportedExt)) {
      if (propagate) {
        GeneratedExtension supportedExt = SupportedRequestHolder.supportedExt;
        SourceSpan span = (SourceSpan) record.instance();
        // veHigh fills the upper 32 bits and veLow the lower ones. For example, veHigh 1 and veLow
        // 2 give 4294967298.
        record.setExtension(supportedExt, Long.valueOf((long) span.veHigh << 32 | span.veLow));
      }
    } else propagate = true;
    // Child indexes must be in range and form a tree, or recursion fails or never ends.
    for (Iterator iterator = Collections.unmodifiableList(((SourceSpan) record.instance()).childIndexes).iterator(); iterator.hasNext();) {
      Integer childIndex = (Integer) iterator.next();
      propagateFlags(records, childIndex, propagate);
    }
  }

  public ProviderHolder(Wrapper<ExtendableBuilder> provider) {
    this.provider = provider;
  }
}
