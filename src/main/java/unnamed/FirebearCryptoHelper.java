/*
 * Wraps a Tink keyset so the app can decrypt Base64 payloads and export the matching public
 * keyset. The keyset is read and written through preference reader and writer objects, under an
 * alias derived from the keyset name, with a master key URI in the android-keystore scheme.
 * getInstance caches one helper and builds a new one whenever a different keyset name is
 * requested. The constructor builds the keyset manager once. If setup fails, the manager stays
 * null, and decrypt and getPublicKey then log and return null. Both operations lock on the manager
 * while they use its keyset, and both turn crypto or encoding failures into a null result.
 */
package unnamed;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import android.content.Context;
import android.util.Base64;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Helper class for interfacing with Tink.
 */
public final class FirebearCryptoHelper {
  /**
   * The one cached helper. getInstance overwrites it whenever the requested keyset name differs
   * from this helper's name.
   */
  private static FirebearCryptoHelper instance;
  private final String keysetName;
  private final KeystoreKeysetManager keysetManager;

  /**
   * Registers the crypto config, gives the builder a reader, writer, key template and master key
   * URI, then builds the manager. A null context throws IllegalArgumentException, and so does an
   * unmatched prefix code below; neither is caught here, so both leave the constructor. A
   * GeneralSecurityException or IOException is logged instead and leaves keysetManager null.
   */
  private FirebearCryptoHelper(Context context, String keysetName) {
    this.keysetName = keysetName;

    KeystoreKeysetManager manager;
    try {
      CryptoConfig.register();
      KeystoreKeysetManagerBuilder builder = new KeystoreKeysetManagerBuilder();
      String alias = String.format("com.google.firebase.auth.api.crypto.%s", keysetName);
      if (context != null) {
        builder.keysetReader = new PreferenceKeysetReader(context, alias);
        builder.keysetWriter = new PreferenceKeysetWriter(context, alias);
        KeyTemplateProto keysetTemplate = CryptoKeyTemplates.DEFAULT;
        String valueTypeUrl = keysetTemplate.typeUrl;
        byte[] bigblob = keysetTemplate.value.toByteArray();
        // A code of 0 is first replaced by 1. The switch subtracts 2, so code 3 maps to 1, 4 to 2,
        // 5 to 3 and 6 to 4. Codes 1 and 2, including a replaced 0, reach the default branch and
        // throw.
        int prefixCode = MainThreadPoster.outputPrefixTypeFromNumber(keysetTemplate.outputPrefixType);
        if (prefixCode == 0) {
          prefixCode = 1;
        }
        // Only the four known output prefix types are accepted.
        int outputPrefix;
        switch (prefixCode - 2) {
          case 1:
            outputPrefix = 1;
            break;
          case 2:
            outputPrefix = 2;
            break;
          case 3:
            outputPrefix = 3;
            break;
          case 4:
            outputPrefix = 4;
            break;
          default:
            throw new IllegalArgumentException("Unknown output prefix type");
        }
        builder.keyTemplate = KeyTemplateSpec.create(valueTypeUrl, bigblob, outputPrefix);
        String firebearMasterKeyUri = String.format("android-keystore://firebear_master_key_id.%s", keysetName);
        if (!firebearMasterKeyUri.startsWith("android-keystore://")) {
          throw new IllegalArgumentException("key URI must start with android-keystore://");
        }
        builder.masterKeyUri = firebearMasterKeyUri;
        manager = builder.build();
      } else {
        throw new IllegalArgumentException("need an Android context");
      }
    } catch (GeneralSecurityException | IOException e) {
      // String.valueOf turns a null message into the text "null", so the shorter log text is used
      // only when the message is empty.
      String errorMessage = String.valueOf(e.getMessage());
      Log.e(
          "FirebearCryptoHelper",
          errorMessage.length() != 0
              ? "Exception encountered during crypto setup:\n".concat(errorMessage)
              : new String("Exception encountered during crypto setup:\n"));
      manager = null;
    }
    keysetManager = manager;
  }

  /** Get an instance of the helper. */
  public static FirebearCryptoHelper getInstance(Context context, String keysetName) {
    // Only the most recent helper is kept. Calls with "a", then "b", then "a" build three helpers.
    // A repeat call with the same name returns the cached helper and ignores the context argument.
    FirebearCryptoHelper helper = instance;
    if (helper == null || !Objects2.equal(helper.keysetName, keysetName)) {
      instance = new FirebearCryptoHelper(context, keysetName);
    }
    return instance;
  }

  /**
   * Decrypts an encrypted String.
   *
   * @param encrypted A String representation of a Base64 encoded byte array containing the
   *     encrypted payload.
   * @return A String representation of the UTF-8 encoded decrypted payload, or null if decryption
   *     failed.
   */
  public final String decrypt(String encrypted) {
    // When constructor setup failed, the manager is null, and that is reported as a null result
    // rather than an exception.
    if (keysetManager == null) {
      Log.e("FirebearCryptoHelper", "KeysetManager failed to initialize - unable to decrypt payload");
      return null;
    }

    try {
      // Locking on the manager keeps keyset reads here from overlapping with getPublicKey, which
      // locks the same object.
      synchronized (keysetManager) {
        KeysetContainer keysetHandle = keysetManager.getKeysetHandle();
        Class<PayloadDecrypter> cls = PayloadDecrypter.class;
        // The wrapper registered for PayloadDecrypter fixes the class each key is turned into.
        // With no wrapper registered, the method ends in the GeneralSecurityException at the
        // bottom.
        PrimitiveAdapter wrapper = CryptoRegistry.PRIMITIVE_WRAPPERS.get(cls);
        Class primitiveClazz = wrapper == null ? null : wrapper.getInputPrimitiveClass();
        if (primitiveClazz != null) {
          KeysetValidator.validate(keysetHandle.keyset);
          // Collects one primitive for each enabled key, grouped by the prefix that key puts in
          // front of its ciphertexts. Keys with any other status are skipped.
          PrimitiveCollection primitives = new PrimitiveCollection<>(primitiveClazz);
          for (KeyEntry entry : keysetHandle.keyset.keys) {
            // Status 3 marks an enabled key.
            if (MainThreadPoster.keyStatusFromNumber(entry.status) != 0 && MainThreadPoster.keyStatusFromNumber(entry.status) == 3) {
              KeyDataProto keyData = entry.keyData;
              if (keyData == null) {
                keyData = KeyDataProto.DEFAULT_INSTANCE;
              }
              Object primitive = CryptoRegistry.getPrimitive(keyData, primitiveClazz);
              byte[] identifier;
              if (MainThreadPoster.keyStatusFromNumber(entry.status) == 0 || MainThreadPoster.keyStatusFromNumber(entry.status) != 3) {
                throw new GeneralSecurityException("only ENABLED key is allowed");
              }
              // A 0 is replaced by 1, and the same subtract-2 switch applies. Type 3 gives a
              // 5-byte prefix: byte 1, then the key id as four big-endian bytes. Types 4 and 6
              // give byte 0 before the key id, type 5 gives the RAW prefix, and anything else
              // throws. Example: key id 258 with type 3 gives 01 00 00 01 02.
              int prefixType = MainThreadPoster.outputPrefixTypeFromNumber(entry.outputPrefixType);
              if (prefixType == 0) {
                prefixType = 1;
              }
              byte[] bArr;
              switch (prefixType - 2) {
                case 1:
                  bArr = ByteBuffer.allocate(5).put((byte) 1).putInt(entry.keyId).array();
                  break;
                case 2:
                case 4:
                  bArr = ByteBuffer.allocate(5).put((byte) 0).putInt(entry.keyId).array();
                  break;
                case 3:
                  bArr = KeyPrefixes.RAW;
                  break;
                default:
                  throw new GeneralSecurityException("unknown output prefix type");
              }
              PrimitiveEntry wrapperEntry = new PrimitiveEntry(primitive, bArr, MainThreadPoster.keyStatusFromNumber(entry.status) != 0 ? MainThreadPoster.keyStatusFromNumber(entry.status) : 1, MainThreadPoster.outputPrefixTypeFromNumber(entry.outputPrefixType) != 0 ? MainThreadPoster.outputPrefixTypeFromNumber(entry.outputPrefixType) : 1);
              ArrayList arrayList = new ArrayList();
              arrayList.add(wrapperEntry);
              identifier = wrapperEntry.getIdentifier();
              IdentifierKey id = new IdentifierKey(identifier);
              // put returns the list already stored for this identifier. If there was one, it is
              // replaced by the old entries plus the new one, so every key sharing a prefix is
              // kept in insertion order.
              List list = (List) primitives.primitives.put(id, Collections.unmodifiableList(arrayList));
              if (list != null) {
                List arrayList2 = new ArrayList();
                arrayList2.addAll(list);
                arrayList2.add(wrapperEntry);
                primitives.primitives.put(id, Collections.unmodifiableList(arrayList2));
              }
              // The primary key must be enabled and must be found under its own identifier.
              // Otherwise IllegalArgumentException is thrown; that type is not in the catch list,
              // so it leaves the method.
              if (entry.keyId == keysetHandle.keyset.primaryKeyId) {
                int i = wrapperEntry.status;
                if (i == 3) {
                  byte[] primaryIdentifier = wrapperEntry.getIdentifier();
                  if (primitives.getPrimitives(primaryIdentifier).isEmpty()) {
                    throw new IllegalArgumentException("the primary entry cannot be set to an entry which is not held by this primitive set");
                  }
                } else {
                  throw new IllegalArgumentException("the primary entry has to be ENABLED");
                }
              }
            }
          }
          Class<PayloadDecrypter> cls2 = PayloadDecrypter.class;
          PrimitiveAdapter wrapper2 = CryptoRegistry.PRIMITIVE_WRAPPERS.get(cls2);
          if (wrapper2 != null) {
            // The wrapper combines the whole set into one PayloadDecrypter. The input is
            // Base64-decoded with flag 8 (URL_SAFE), and the plaintext bytes are read as UTF-8.
            if (wrapper2.getInputPrimitiveClass().equals(primitives.primitiveClass)) {
              return new String(((PayloadDecrypter) wrapper2.wrap(primitives)).decrypt(Base64.decode(encrypted, 8)), "UTF-8");
            }
            // Reached when the wrapper expects a different primitive class than the set holds. The
            // message names both classes.
            String wrapperClassName = String.valueOf(wrapper2.getInputPrimitiveClass());
            String primitiveClassName = String.valueOf(primitives.primitiveClass);
            throw new GeneralSecurityException(new StringBuilder(String.valueOf(wrapperClassName).length() + 44 + String.valueOf(primitiveClassName).length()).append("Wrong input primitive class, expected ").append(wrapperClassName).append(", got ").append(primitiveClassName).toString());
          }
          String name3 = String.valueOf(primitives.primitiveClass.getName());
          throw new GeneralSecurityException(name3.length() != 0 ? "No wrapper found for ".concat(name3) : new String("No wrapper found for "));
        }
        String name2 = String.valueOf(cls.getName());
        throw new GeneralSecurityException(name2.length() != 0 ? "No wrapper found for ".concat(name2) : new String("No wrapper found for "));
      }
    } catch (GeneralSecurityException | UnsupportedEncodingException e3) {
      // Crypto and charset failures are logged and mapped to null. Runtime exceptions, such as the
      // IllegalArgumentException above, are not caught here.
      String errorMessage = String.valueOf(e3.getMessage());
      Log.e(
          "FirebearCryptoHelper",
          errorMessage.length() != 0
              ? "Exception encountered while decrypting bytes:\n".concat(errorMessage)
              : new String("Exception encountered while decrypting bytes:\n"));
      return null;
    }
  }

  /**
   * Generates a Base64 encoded serialized public keyset.
   *
   * @return The Base64 encoded, serialized public keyset.
   */
  public final String getPublicKey() {
    if (keysetManager == null) {
      Log.e("FirebearCryptoHelper", "KeysetManager failed to initialize - unable to get Public key");
      return null;
    }

    // The serialized public keyset is collected in this in-memory buffer and Base64-encoded at the
    // end.
    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    BinaryKeysetOutput writer = new BinaryKeysetOutput(baos);

    try {
      synchronized (keysetManager) {
        // The private keyset is read under the manager's lock. It is then converted key by key
        // into a public keyset that keeps each entry's other fields and the same primary key id.
        KeysetContainer privateKeysetHandle = keysetManager.getKeysetHandle();
        if (privateKeysetHandle.keyset == null) {
          throw new GeneralSecurityException("cleartext keyset is not available");
        }
        MessageBuilder keyset2 = KeysetProto.DEFAULT_INSTANCE.toBuilder();
        for (KeyEntry entry : privateKeysetHandle.keyset.keys) {
          KeyDataProto keyData = entry.keyData;
          if (keyData == null) {
            keyData = KeyDataProto.DEFAULT_INSTANCE;
          }
          // Key material type 4 marks an asymmetric private key.
          if (MainThreadPoster.keyMaterialTypeFromNumber(keyData.keyMaterialType) == 0 || MainThreadPoster.keyMaterialTypeFromNumber(keyData.keyMaterialType) != 4) {
            throw new GeneralSecurityException("The keyset contains a non-private key");
          }
          String typeUrl = keyData.typeUrl;
          ByteString value = keyData.value;
          // The manager for the entry's type URL must be a private key manager adapter. The
          // adapter holds both the private and the public key managers used for validation below.
          KeyManagerBase privateKeyManager = CryptoRegistry.getKeyManager(typeUrl, null);
          if (!(privateKeyManager instanceof PrivateKeyManagerAdapter)) {
            throw new GeneralSecurityException(new StringBuilder(String.valueOf(typeUrl).length() + 48).append("manager for key type ").append(typeUrl).append(" is not a PrivateKeyManager").toString());
          }
          PrivateKeyManagerAdapter gatPrivateKeyManager = (PrivateKeyManagerAdapter) privateKeyManager;
          KeyDataProto publicKeyData;
          try {
            // Parses and validates the private key, then validates its embedded public key, or the
            // default instance if none is present. That public key is wrapped in new key data with
            // the fixed EciesAeadHkdfPublicKey type URL and material type 5. A parse failure
            // becomes a GeneralSecurityException.
            PrivateKeyProto privKey = KeyParsers.parsePrivateKey(value);
            gatPrivateKeyManager.privateKeyManager.validateKey(privKey);
            MessageLite pubKey = privKey.publicKey;
            if (pubKey == null) {
              pubKey = PublicKeyProto.DEFAULT_INSTANCE;
            }
            gatPrivateKeyManager.publicKeyManager.validateKey(pubKey);
            MessageBuilder createBuilder = KeyDataProto.DEFAULT_INSTANCE.toBuilder();
            createBuilder.mutate();
            KeyDataProto keyData2 = (KeyDataProto) createBuilder.instance();
            keyData2.typeUrl = "type.googleapis.com/google.crypto.tink.EciesAeadHkdfPublicKey";
            ByteString byteString = pubKey.toByteString();
            createBuilder.mutate();
            KeyDataProto keyData3 = (KeyDataProto) createBuilder.instance();
            keyData3.value = byteString;
            createBuilder.mutate();
            KeyDataProto keyData4 = (KeyDataProto) createBuilder.instance();
            keyData4.keyMaterialType = MainThreadPoster.keyMaterialTypeToNumber(5);
            publicKeyData = (KeyDataProto) createBuilder.build();
          } catch (InvalidProtocolBufferException e) {
            throw new GeneralSecurityException("expected serialized proto of type ", e);
          }
          CryptoRegistry.validateKeyData(publicKeyData);
          // The public entry starts as a copy of the private entry, and only its key data is
          // replaced. getClass() throws NullPointerException if the new key data were null.
          MessageBuilder keyset3 = KeyEntry.DEFAULT_INSTANCE.toBuilder();
          keyset3.mergeFrom(entry);
          keyset3.mutate();
          KeyEntry entry2 = (KeyEntry) keyset3.instance();
          publicKeyData.getClass();
          entry2.keyData = publicKeyData;
          keyset2.addKey((KeyEntry) keyset3.build());
        }
        // Copying the primary key id makes the public keyset point at the same key as the private
        // one.
        int primaryKeyId = privateKeysetHandle.keyset.primaryKeyId;
        keyset2.mutate();
        ((KeysetProto) keyset2.instance()).primaryKeyId = primaryKeyId;
        KeysetProto keyset = (KeysetProto) keyset2.build();
        KeysetContainer publicKeysetHandle = new KeysetContainer(keyset);
        // Key material types 2, 3 and 4 must not appear in a public keyset.
        for (KeyEntry entry3 : publicKeysetHandle.keyset.keys) {
          KeyDataProto keyData5 = entry3.keyData;
          if (keyData5 == null) {
            keyData5 = KeyDataProto.DEFAULT_INSTANCE;
          }
          if (MainThreadPoster.keyMaterialTypeFromNumber(keyData5.keyMaterialType) == 0 || MainThreadPoster.keyMaterialTypeFromNumber(keyData5.keyMaterialType) != 2) {
            KeyDataProto keyData6 = entry3.keyData;
            if (keyData6 == null) {
              keyData6 = KeyDataProto.DEFAULT_INSTANCE;
            }
            if (MainThreadPoster.keyMaterialTypeFromNumber(keyData6.keyMaterialType) == 0 || MainThreadPoster.keyMaterialTypeFromNumber(keyData6.keyMaterialType) != 3) {
              KeyDataProto keyData8 = entry3.keyData;
              if (keyData8 == null) {
                keyData8 = KeyDataProto.DEFAULT_INSTANCE;
              }
              if (MainThreadPoster.keyMaterialTypeFromNumber(keyData8.keyMaterialType) == 0 || MainThreadPoster.keyMaterialTypeFromNumber(keyData8.keyMaterialType) != 4) {
                continue;
              }
            }
          }
          KeyDataProto keyData7 = entry3.keyData;
          if (keyData7 == null) {
            keyData7 = KeyDataProto.DEFAULT_INSTANCE;
          }
          // This switch only names the offending material type for the error message; any key that
          // reaches it aborts the export. Example: a key of type 4 is reported as
          // ASYMMETRIC_PRIVATE.
          int materialType = MainThreadPoster.keyMaterialTypeFromNumber(keyData7.keyMaterialType);
          String materialName;
          if (materialType != 0) {
            switch (materialType) {
              case 2:
                materialName = "UNKNOWN_KEYMATERIAL";
                break;
              case 3:
                materialName = "SYMMETRIC";
                break;
              case 4:
                materialName = "ASYMMETRIC_PRIVATE";
                break;
              case 5:
                materialName = "ASYMMETRIC_PUBLIC";
                break;
              case 6:
                materialName = "REMOTE";
                break;
              default:
                materialName = "UNRECOGNIZED";
                break;
            }
          } else {
            materialName = "UNRECOGNIZED";
          }
          String typeUrl2 = keyData7.typeUrl;
          throw new GeneralSecurityException(String.format("keyset contains key material of type %s for type url %s", new Object[] { materialName, typeUrl2 }));
        }
        // The writer's stream is the in-memory buffer. Closing it in finally does not discard its
        // bytes, so toByteArray below still returns them.
        AbstractMessageLite publicKeyset = publicKeysetHandle.keyset;
        try {
          publicKeyset.writeTo(writer.outputStream);
        } finally {
          writer.outputStream.close();
        }
      }
      // Encoded with flag 8 (URL_SAFE), the same flag decrypt decodes with. Any crypto or I/O
      // failure is instead logged and returns null.
      return Base64.encodeToString(baos.toByteArray(), 8);
    } catch (GeneralSecurityException | IOException e2) {
      String errorMessage = String.valueOf(e2.getMessage());
      Log.e(
          "FirebearCryptoHelper",
          errorMessage.length() != 0
              ? "Exception encountered when attempting to get Public Key:\n".concat(errorMessage)
              : new String("Exception encountered when attempting to get Public Key:\n"));
      return null;
    }
  }
}
