/*
 * build() first gets or creates the master key, then either decrypts the stored bytes into a
 * KeysetProto or, when the reader gives null, makes a new keyset, encrypts it and writes it. In
 * both cases the clear keyset is wrapped in a KeystoreKeysetManager. keysetReader and masterKeyUri
 * must be set before build(); keyTemplate and keysetWriter are needed only when no keyset is
 * stored yet.
 */
package unnamed;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

/**
 * Reads the keyset stored by keysetReader, or makes one key from keyTemplate and stores it by
 * keysetWriter. The stored keyset is encrypted (AES-256-GCM, the 12-byte IV first) with a master
 * key of the Android keystore, named by masterKeyUri after "android-keystore://".
 */
public final class KeystoreKeysetManagerBuilder {
  private static final String KEYSTORE_PREFIX = "android-keystore://";
  public PreferenceKeysetReader keysetReader;
  public PreferenceKeysetWriter keysetWriter;
  public KeyTemplateSpec keyTemplate;
  public String masterKeyUri;

  public KeystoreKeysetManager build() throws GeneralSecurityException, IOException {
    SecretKey masterKey = masterKey(masterKeyUri.substring(KEYSTORE_PREFIX.length()));
    byte[] stored = keysetReader.read();
    KeysetProto keyset;
    if (stored != null) {
      Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
      // The first 12 bytes are the IV and the tag is 128 bits. Altered bytes or a different master
      // key make doFinal throw, since GCM checks the tag.
      cipher.init(Cipher.DECRYPT_MODE, masterKey, new GCMParameterSpec(128, stored, 0, 12));
      try {
        // The ciphertext starts after the IV. For 68 stored bytes, 56 are decrypted, and dropping
        // the 16-byte tag leaves 40 bytes of keyset.
        keyset = KeysetProto.parseFrom(cipher.doFinal(stored, 12, stored.length - 12));
      } catch (InvalidProtocolBufferException e) {
        throw new IOException("stored keyset is not a keyset", e);
      }
    } else {
      keyset = newKeyset();
      Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
      // No IV is passed, so the cipher makes its own; getIV then reads it so it can be stored in
      // front.
      cipher.init(Cipher.ENCRYPT_MODE, masterKey);
      byte[] iv = cipher.getIV();
      byte[] encrypted = cipher.doFinal(keyset.toByteArray());
      // The layout is the IV followed by ciphertext and tag, the same layout the read branch
      // splits at byte 12.
      byte[] output = Arrays.copyOf(iv, iv.length + encrypted.length);
      System.arraycopy(encrypted, 0, output, iv.length, encrypted.length);
      keysetWriter.write(output);
    }
    return new KeystoreKeysetManager(new KeysetContainer(keyset));
  }

  /** One ENABLED key of the template, which is also the primary key. */
  private KeysetProto newKeyset() throws GeneralSecurityException {
    KeyDataProto keyData = CryptoRegistry.newKeyData(keyTemplate);
    // Clearing the sign bit keeps the id in 0..2147483647; for example, -5 becomes 2147483643.
    int keyId = new SecureRandom().nextInt() & Integer.MAX_VALUE;
    MessageBuilder<KeyEntry> entry = KeyEntry.DEFAULT_INSTANCE.toBuilder();
    entry.mutate();
    entry.instance().keyData = keyData;
    // ENABLED
    entry.instance().status = 1;
    entry.instance().keyId = keyId;
    entry.instance().outputPrefixType = keyTemplate.outputPrefix;
    MessageBuilder<KeysetProto> keyset = KeysetProto.DEFAULT_INSTANCE.toBuilder();
    keyset.addKey(entry.build());
    keyset.mutate();
    // The sole key's id is also the primary id, so the new keyset names its only key as primary.
    keyset.instance().primaryKeyId = keyId;
    return keyset.build();
  }

  private static SecretKey masterKey(String alias) throws GeneralSecurityException, IOException {
    KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
    // The Android keystore must be loaded, here with null, before aliases can be queried.
    keyStore.load(null);
    if (!keyStore.containsAlias(alias)) {
      KeyGenerator generator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
      generator.init(new KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
          .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
          .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
          .setKeySize(256)
          .build());
      // The generated key is kept in the keystore under alias, so later builds find it through
      // containsAlias.
      return generator.generateKey();
    }
    // The keystore key has no password, so null is passed.
    return (SecretKey) keyStore.getKey(alias, null);
  }
}
