package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;

import java.security.GeneralSecurityException;

/** Knows the keys of one type URL: reads, checks and makes them, and makes their primitive. */
public abstract class KeyManagerBase {
  public abstract MessageLite parseKey(ByteString serializedKey) throws GeneralSecurityException;

  public abstract void validateKey(MessageLite key) throws GeneralSecurityException;

  public abstract Object getPrimitive(ByteString serializedKey) throws GeneralSecurityException;

  /** The data of a new key made from template. */
  public abstract KeyDataProto newKeyData(KeyTemplateSpec template) throws GeneralSecurityException;
}
