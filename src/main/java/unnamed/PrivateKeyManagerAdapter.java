/*
 * A key manager for private keys: every override here forwards to privateKeyManager, and
 * publicKeyManager is kept beside it as a public field.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;

import java.security.GeneralSecurityException;

/** The manager of private keys, paired with the manager of their public keys. */
public final class PrivateKeyManagerAdapter extends KeyManagerBase {
  public final KeyManagerBase privateKeyManager;
  /**
   * None of the overrides in this class call this field.
   */
  public final KeyManagerBase publicKeyManager;

  public PrivateKeyManagerAdapter(KeyManagerBase privateKeyManager, KeyManagerBase publicKeyManager) {
    this.privateKeyManager = privateKeyManager;
    this.publicKeyManager = publicKeyManager;
  }

  @Override
  public MessageLite parseKey(ByteString serializedKey) throws GeneralSecurityException {
    // Parsing, validation, primitives and new key data all come from the same manager, so they
    // agree on one key format.
    return privateKeyManager.parseKey(serializedKey);
  }

  @Override
  public void validateKey(MessageLite key) throws GeneralSecurityException {
    privateKeyManager.validateKey(key);
  }

  @Override
  public Object getPrimitive(ByteString serializedKey) throws GeneralSecurityException {
    return privateKeyManager.getPrimitive(serializedKey);
  }

  @Override
  public KeyDataProto newKeyData(KeyTemplateSpec template) throws GeneralSecurityException {
    return privateKeyManager.newKeyData(template);
  }
}
