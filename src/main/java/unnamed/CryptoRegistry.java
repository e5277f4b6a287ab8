package unnamed;

import java.security.GeneralSecurityException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The key managers by type URL and the primitive wrappers by primitive class that CryptoConfig registers. */
public final class CryptoRegistry {
  public static final Map<Class<?>, PrimitiveAdapter> PRIMITIVE_WRAPPERS = new ConcurrentHashMap<>();
  private static final Map<String, KeyManagerBase> KEY_MANAGERS = new ConcurrentHashMap<>();

  private CryptoRegistry() {
  }

  public static void registerKeyManager(String typeUrl, KeyManagerBase manager) {
    KEY_MANAGERS.put(typeUrl, manager);
  }

  public static void registerWrapper(PrimitiveAdapter<?> wrapper) {
    PRIMITIVE_WRAPPERS.put(wrapper.getInputPrimitiveClass(), wrapper);
  }

  /** The manager of typeUrl; primitiveClass is not checked here, as getPrimitive checks it. */
  public static KeyManagerBase getKeyManager(String typeUrl, Class<?> primitiveClass) throws GeneralSecurityException {
    KeyManagerBase manager = KEY_MANAGERS.get(typeUrl);
    if (manager == null) {
      throw new GeneralSecurityException("No key manager found for key type " + typeUrl);
    }
    return manager;
  }

  /** The primitive of keyData, which must be of primitiveClass. */
  public static Object getPrimitive(KeyDataProto keyData, Class<?> primitiveClass) throws GeneralSecurityException {
    Object primitive = getKeyManager(keyData.typeUrl, primitiveClass).getPrimitive(keyData.value);
    if (!primitiveClass.isInstance(primitive)) {
      throw new GeneralSecurityException("Primitive of " + keyData.typeUrl + " is not a " + primitiveClass.getName());
    }
    return primitive;
  }

  /** Checks that keyData's manager is known and takes its key. */
  public static void validateKeyData(KeyDataProto keyData) throws GeneralSecurityException {
    KeyManagerBase manager = getKeyManager(keyData.typeUrl, null);
    manager.validateKey(manager.parseKey(keyData.value));
  }

  public static KeyDataProto newKeyData(KeyTemplateSpec template) throws GeneralSecurityException {
    return getKeyManager(template.typeUrl, null).newKeyData(template);
  }
}
