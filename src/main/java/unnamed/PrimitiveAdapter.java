package unnamed;

/** Makes one primitive of the primitives of every key of a keyset. */
public interface PrimitiveAdapter<P> {
  Class<P> getInputPrimitiveClass();

  P wrap(PrimitiveCollection<P> primitives) throws java.security.GeneralSecurityException;
}
