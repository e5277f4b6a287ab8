/*
 * Registers with CryptoRegistry the managers for one kind of EC P-256 hybrid key, plus a wrapper
 * that joins a set of decrypters into one. The private manager parses, checks and makes keys, and
 * builds a decrypter around the decoded private key. The public manager only parses and checks.
 * decrypt does the per-key work: it rebuilds the sender's point, runs ECDH, derives the AES key
 * with hkdfSha256 and opens the GCM ciphertext. register must run before CryptoRegistry can
 * resolve either type URL, because until then getKeyManager throws.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;

import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PublicKey;
import java.security.interfaces.ECPrivateKey;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.ECPoint;
import java.security.spec.ECPublicKeySpec;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.KeyAgreement;
import javax.crypto.Mac;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Registers the hybrid encryption keys that the app decrypts with: EC P-256 keys. A ciphertext is
 * the sender's ephemeral public point (uncompressed, 65 bytes), a 12-byte IV and the AES-128-GCM
 * ciphertext; the AES key is HKDF-SHA256 of the ECDH secret, with the point as info.
 */
public final class CryptoConfig {
  public static final String PRIVATE_KEY_TYPE_URL = "type.googleapis.com/google.crypto.tink.EciesAeadHkdfPrivateKey";
  public static final String PUBLIC_KEY_TYPE_URL = "type.googleapis.com/google.crypto.tink.EciesAeadHkdfPublicKey";
  /**
   * An uncompressed P-256 point is the 0x04 marker byte plus 32 bytes each of x and y.
   */
  private static final int POINT_SIZE = 65;
  private static final int IV_SIZE = 12;
  /**
   * TAG_BITS / 8 gives the 16 tag bytes that end every ciphertext.
   */
  private static final int TAG_BITS = 128;

  private CryptoConfig() {
  }

  public static void register() throws GeneralSecurityException {
    // One PublicKeyManager instance is both wrapped into the private key's adapter and registered
    // under the public type URL. Calling register again replaces the earlier entries, since both
    // registry maps keep one entry per key.
    KeyManagerBase publicKeys = new PublicKeyManager();
    CryptoRegistry.registerKeyManager(PRIVATE_KEY_TYPE_URL, new PrivateKeyManagerAdapter(new PrivateKeyManager(), publicKeys));
    CryptoRegistry.registerKeyManager(PUBLIC_KEY_TYPE_URL, publicKeys);
    CryptoRegistry.registerWrapper(new DecrypterWrapper());
  }

  private static final class PrivateKeyManager extends KeyManagerBase {
    @Override
    public MessageLite parseKey(ByteString serializedKey) throws GeneralSecurityException {
      try {
        return PrivateKeyProto.parseFrom(serializedKey);
      } catch (InvalidProtocolBufferException e) {
        throw new GeneralSecurityException("expected serialized private key", e);
      }
    }

    @Override
    public void validateKey(MessageLite key) throws GeneralSecurityException {
      PrivateKeyProto privateKey = (PrivateKeyProto) key;
      // A private key without its public half is refused, even when the private bytes decode.
      if (privateKey.publicKey == null) {
        throw new GeneralSecurityException("private key has no public key");
      }
      toPrivateKey(privateKey);
    }

    @Override
    public Object getPrimitive(ByteString serializedKey) throws GeneralSecurityException {
      // The key is parsed and checked once here; the decrypter then keeps the decoded ECPrivateKey
      // and reuses it on each call.
      PrivateKeyProto key = (PrivateKeyProto) parseKey(serializedKey);
      validateKey(key);
      final ECPrivateKey privateKey = toPrivateKey(key);
      return new PayloadDecrypter() {
        @Override
        public byte[] decrypt(byte[] ciphertext) throws GeneralSecurityException {
          return CryptoConfig.decrypt(privateKey, ciphertext);
        }
      };
    }

    @Override
    public KeyDataProto newKeyData(KeyTemplateSpec template) throws GeneralSecurityException {
      // Makes a fresh secp256r1 pair. The public key is stored in X.509 form and the private key
      // in PKCS#8 form, which are the forms that validateKey and toPrivateKey read back.
      KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
      generator.initialize(new ECGenParameterSpec("secp256r1"));
      KeyPair pair = generator.generateKeyPair();
      MessageBuilder<PublicKeyProto> publicKey = PublicKeyProto.DEFAULT_INSTANCE.toBuilder();
      publicKey.mutate();
      publicKey.instance().encoded = ByteString.copyFrom(pair.getPublic().getEncoded());
      MessageBuilder<PrivateKeyProto> privateKey = PrivateKeyProto.DEFAULT_INSTANCE.toBuilder();
      privateKey.mutate();
      privateKey.instance().publicKey = publicKey.build();
      privateKey.instance().encoded = ByteString.copyFrom(pair.getPrivate().getEncoded());
      MessageBuilder<KeyDataProto> keyData = KeyDataProto.DEFAULT_INSTANCE.toBuilder();
      keyData.mutate();
      keyData.instance().typeUrl = PRIVATE_KEY_TYPE_URL;
      keyData.instance().value = privateKey.build().toByteString();
      // ASYMMETRIC_PRIVATE
      keyData.instance().keyMaterialType = MainThreadPoster.keyMaterialTypeToNumber(4);
      return keyData.build();
    }
  }

  private static final class PublicKeyManager extends KeyManagerBase {
    @Override
    public MessageLite parseKey(ByteString serializedKey) throws GeneralSecurityException {
      try {
        return PublicKeyProto.DEFAULT_INSTANCE.getParserForType().parseFrom(serializedKey);
      } catch (InvalidProtocolBufferException e) {
        throw new GeneralSecurityException("expected serialized public key", e);
      }
    }

    @Override
    public void validateKey(MessageLite key) throws GeneralSecurityException {
      // Decoding is the check: bytes that are no X.509 EC public key make generatePublic throw.
      KeyFactory.getInstance("EC").generatePublic(new X509EncodedKeySpec(((PublicKeyProto) key).encoded.toByteArray()));
    }

    @Override
    public Object getPrimitive(ByteString serializedKey) throws GeneralSecurityException {
      throw new GeneralSecurityException("public keys make no decrypter");
    }

    @Override
    public KeyDataProto newKeyData(KeyTemplateSpec template) throws GeneralSecurityException {
      throw new GeneralSecurityException("public keys are made with their private keys");
    }
  }

  /** Decrypts with the keys whose prefix the ciphertext starts with, then with the RAW keys. */
  private static final class DecrypterWrapper implements PrimitiveAdapter<PayloadDecrypter> {
    @Override
    public Class<PayloadDecrypter> getInputPrimitiveClass() {
      return PayloadDecrypter.class;
    }

    @Override
    public PayloadDecrypter wrap(final PrimitiveCollection<PayloadDecrypter> primitives) {
      return new PayloadDecrypter() {
        @Override
        public byte[] decrypt(byte[] ciphertext) throws GeneralSecurityException {
          // A ciphertext no longer than the prefix cannot hold a prefixed payload, so it goes
          // straight to the RAW keys.
          if (ciphertext.length > KeyPrefixes.NON_RAW_PREFIX_SIZE) {
            byte[] prefix = Arrays.copyOf(ciphertext, KeyPrefixes.NON_RAW_PREFIX_SIZE);
            byte[] rest = Arrays.copyOfRange(ciphertext, KeyPrefixes.NON_RAW_PREFIX_SIZE, ciphertext.length);
            for (PrimitiveEntry entry : primitives.getPrimitives(prefix)) {
              try {
                // Keys under a prefix decrypt only what follows it, and the first key that
                // succeeds gives the result.
                return ((PayloadDecrypter) entry.primitive).decrypt(rest);
              } catch (GeneralSecurityException e) {
                // Another key may share the prefix.
              }
            }
          }
          // RAW keys get the whole ciphertext. A ciphertext whose prefix matched but failed every
          // key there is tried again here, unstripped.
          for (PrimitiveEntry entry : primitives.getPrimitives(KeyPrefixes.RAW)) {
            try {
              return ((PayloadDecrypter) entry.primitive).decrypt(ciphertext);
            } catch (GeneralSecurityException e) {
              // Try the next RAW key.
            }
          }
          throw new GeneralSecurityException("decryption failed");
        }
      };
    }
  }

  private static ECPrivateKey toPrivateKey(PrivateKeyProto key) throws GeneralSecurityException {
    return (ECPrivateKey) KeyFactory.getInstance("EC").generatePrivate(new PKCS8EncodedKeySpec(key.encoded.toByteArray()));
  }

  static byte[] decrypt(ECPrivateKey privateKey, byte[] ciphertext) throws GeneralSecurityException {
    // At least 65 + 12 + 16 = 93 bytes are needed, and the first byte must be the 0x04 marker of
    // an uncompressed point.
    if (ciphertext.length < POINT_SIZE + IV_SIZE + TAG_BITS / 8 || ciphertext[0] != 4) {
      throw new GeneralSecurityException("ciphertext too short or not an uncompressed point");
    }
    byte[] point = Arrays.copyOf(ciphertext, POINT_SIZE);
    // For a 100-byte ciphertext, bytes 1 to 32 are x and 33 to 64 are y. Bytes 65 to 76 are the
    // IV, and the last 23 bytes are 7 plaintext bytes plus the 16-byte tag.
    BigInteger x = new BigInteger(1, Arrays.copyOfRange(point, 1, 33));
    BigInteger y = new BigInteger(1, Arrays.copyOfRange(point, 33, POINT_SIZE));
    // The point takes the curve parameters of the private key, so both sides of the ECDH agreement
    // use one curve.
    PublicKey ephemeral = KeyFactory.getInstance("EC").generatePublic(new ECPublicKeySpec(new ECPoint(x, y), privateKey.getParams()));
    KeyAgreement agreement = KeyAgreement.getInstance("ECDH");
    agreement.init(privateKey);
    agreement.doPhase(ephemeral, true);
    byte[] key = hkdfSha256(agreement.generateSecret(), point, 16);
    Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
    cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new GCMParameterSpec(TAG_BITS, ciphertext, POINT_SIZE, IV_SIZE));
    // doFinal checks the tag and throws a GeneralSecurityException on a mismatch, which the
    // wrapper catches so it can try the next key.
    return cipher.doFinal(ciphertext, POINT_SIZE + IV_SIZE, ciphertext.length - POINT_SIZE - IV_SIZE);
  }

  /** HKDF-SHA256 (RFC 5869) with an empty salt, for at most one block of output. */
  private static byte[] hkdfSha256(byte[] secret, byte[] info, int size) throws GeneralSecurityException {
    Mac mac = Mac.getInstance("HmacSHA256");
    mac.init(new SecretKeySpec(new byte[32], "HmacSHA256"));
    // Extract step: the MAC of the ECDH secret becomes the pseudorandom key for the expand step.
    byte[] prk = mac.doFinal(secret);
    mac.init(new SecretKeySpec(prk, "HmacSHA256"));
    mac.update(info);
    // Expand step for the first block only: the HMAC of info followed by the counter byte 1. size
    // must not exceed the 32 bytes of one SHA-256 output, because copyOf would pad the rest with
    // zeros.
    mac.update((byte) 1);
    return Arrays.copyOf(mac.doFinal(), size);
  }
}
