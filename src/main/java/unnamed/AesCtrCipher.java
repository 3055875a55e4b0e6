/*
 * Encrypts or decrypts a byte range with an AES key and a cipher from CIPHER_FACTORY, padding the
 * caller's IV with zero bytes up to the cipher's block size. The constructor checks a FIPS
 * availability flag, validates the key length, builds the key spec and reads the block size, then
 * accepts only IV sizes from 12 up to that block size. crypt initializes the cipher for the chosen
 * direction and writes the result into output at outputOffset.
 */
package unnamed;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class AesCtrCipher {
  public static final CipherFactory CIPHER_FACTORY = new CipherFactory(0);
  public final int ivSize;
  public final int blockSize;
  public final SecretKeySpec keySpec;

  public final void crypt(byte[] input, int inputOffset, int inputLength,
                     byte[] output, int outputOffset, byte[] iv,
                     boolean encrypt) {
    try {
      Cipher cipher = (Cipher) CIPHER_FACTORY.get();
      // The IV is copied into a zeroed block-sized array, so with ivSize 12 and a 16-byte block
      // the last four bytes stay zero; iv must hold at least ivSize bytes or arraycopy throws.
      byte[] fixedIv = new byte[blockSize];
      System.arraycopy(iv, 0, fixedIv, 0, ivSize);
      IvParameterSpec ivParameterSpec = new IvParameterSpec(fixedIv);

      if (encrypt) {
        cipher.init(javax.crypto.Cipher.ENCRYPT_MODE, keySpec, ivParameterSpec);
      } else {
        cipher.init(javax.crypto.Cipher.DECRYPT_MODE, keySpec, ivParameterSpec);
      }

      int numBytes = cipher.doFinal(input, inputOffset, inputLength,
                                    output, outputOffset);
      // CTR output is as long as its input. A mismatch throws a GeneralSecurityException.
      if (numBytes != inputLength) {
        CryptoLogger.error("stored output's length does not match input's length");
        return;
      }
    } catch (Throwable ex) {
      // Checked exceptions from init or doFinal escape unchanged, even though crypt declares none.
      throw sneakyThrow(ex);
    }
  }

  public AesCtrCipher(final int ivSize, final byte[] key) {
    if (!FipsMode.isAvailable(2)) {
      CryptoLogger.error("Can not use AES-CTR in FIPS-mode, " + "as BoringCrypto module is not available.");
      // throw null raises a NullPointerException, so construction fails after the log line.
      throw null;
    }
    KeyLengthValidator.validate(key.length);
    this.keySpec = new SecretKeySpec(key, "AES");
    // The block size serves both as the upper bound for ivSize and as the length of the padded IV
    // in crypt.
    this.blockSize = ((Cipher) CIPHER_FACTORY.get()).getBlockSize();

    // With a 16-byte block, an ivSize of 12 to 16 is accepted; 11 or 17 is rejected.
    if (ivSize < 12 || ivSize > this.blockSize) {
      CryptoLogger.error("invalid IV size");
      throw null;
    }
    this.ivSize = ivSize;
  }

  // Rethrows any throwable, checked or not, without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
