package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The primitives of a keyset's keys, by the prefix that marks what each made. */
public final class PrimitiveCollection<P> {
  public final Map<IdentifierKey, List<PrimitiveEntry>> primitives = new HashMap<>();
  public final Class<P> primitiveClass;

  public PrimitiveCollection(Class<P> primitiveClass) {
    this.primitiveClass = primitiveClass;
  }

  /** The entries whose prefix is identifier; empty when there are none. */
  public List<PrimitiveEntry> getPrimitives(byte[] identifier) {
    List<PrimitiveEntry> entries = primitives.get(new IdentifierKey(identifier));
    return entries != null ? entries : Collections.<PrimitiveEntry>emptyList();
  }
}
