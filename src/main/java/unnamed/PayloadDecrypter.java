package unnamed;

import java.security.GeneralSecurityException;

/** Decrypts what was encrypted to a public key of the keyset. */
public interface PayloadDecrypter {
  byte[] decrypt(byte[] ciphertext) throws GeneralSecurityException;
}
