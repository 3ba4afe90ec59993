/*
 * Encrypts and decrypts hex strings with Triple-DES in ECB mode without padding. Each public entry
 * point parses its hex input and asks cipher for a newly initialised Cipher in the needed mode. It
 * then turns the resulting bytes back into upper-case hex, so nothing is kept between calls.
 * Because nothing is padded, the data must be a whole number of 8-byte blocks, and an 8-byte PIN
 * block (16 hex digits) is exactly one.
 */
package org.garvirex.pinblock.tripledes;

import java.util.Arrays;
import java.util.HexFormat;
import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * This class is an implementation of the TripleDes interface which encrypts and decrypts hex data,
 * such as PIN blocks, with a double-length (16 byte) or triple-length (24 byte) hex key.
 */
public class TripleDesImpl implements TripleDes {

    /**
     * Encrypt hex data to a hexadecimal string using the given hex key.
     *
     * @param data         The data to encrypt, as hex.
     * @param key          The encryption key, as hex.
     * @return The encrypted hexadecimal string.
     * @throws Exception   If an error occurs during encryption.
     */
    @Override
    public String encryptToHexString(String data, String key) throws Exception {
        return bytesToHex(encrypt(data, key));
    }

    /**
     * Decrypt data given as a hexadecimal string using the given hex key.
     *
     * @param hexString    The encrypted data as a hexadecimal string.
     * @param key          The encryption key, as hex.
     * @return The decrypted data, as upper-case hex.
     * @throws Exception   If an error occurs during decryption.
     */
    @Override
    public String decryptHexString(String hexString, String key) throws Exception {
        return decrypt(hexToBytes(hexString), key);
    }

    /**
     * Get the upper-case hexadecimal representation of the given byte array.
     *
     * @param hashInBytes  The byte array to convert to hexadecimal.
     * @return The hexadecimal representation of the byte array.
     */
    @Override
    public String bytesToHex(byte[] hashInBytes) {
        return HexFormat.of().withUpperCase().formatHex(hashInBytes);
    }

    /**
     * Convert a hexadecimal string of either case to a byte array.
     *
     * @param hexString    The hexadecimal string to convert.
     * @return The byte array representation of the hexadecimal string.
     */
    @Override
    public byte[] hexToBytes(String hexString) {
        // parseHex throws IllegalArgumentException for an odd number of characters or a non-hex
        // character, so a malformed key or data string fails before any cipher work.
        return HexFormat.of().parseHex(hexString);
    }

    /**
     * Encrypt hex data using the given hex key.
     *
     * @param data         The data to encrypt, as hex.
     * @param key          The encryption key, as hex.
     * @return The encrypted byte array.
     * @throws Exception   If an error occurs during encryption.
     */
    @Override
    public byte[] encrypt(String data, String key) throws Exception {
        // With NoPadding, doFinal throws if the parsed data is not a multiple of 8 bytes.
        return cipher(Cipher.ENCRYPT_MODE, key).doFinal(hexToBytes(data));
    }

    /**
     * Decrypts encrypted bytes using the given hex key and returns the result as upper-case hex.
     *
     * @param encrypted The encrypted bytes to be decrypted.
     * @param key The key to be used for decryption, as hex.
     * @return The resulting decrypted data, as hex.
     * @throws Exception If an error occurs during decryption.
     */
    @Override
    public String decrypt(byte[] encrypted, String key) throws Exception {
        return bytesToHex(cipher(Cipher.DECRYPT_MODE, key).doFinal(encrypted));
    }

    private Cipher cipher(int mode, String key) throws Exception {
        byte[] keyBytes = hexToBytes(key);
        // Only a 16-byte key is extended. A 24-byte key is used unchanged, and any other length
        // goes to init as given, where the tests expect it to fail.
        if (keyBytes.length == 16) {
            // A double-length key K1 K2 is used as K1 K2 K1
            keyBytes = Arrays.copyOf(keyBytes, 24);
            // Copies K1 (bytes 0 to 7) into bytes 16 to 23, which copyOf left as zeros. For key
            // 0123456789ABCDEF FEDCBA9876543210, the third part becomes 0123456789ABCDEF again.
            System.arraycopy(keyBytes, 0, keyBytes, 16, 8);
        }
        Cipher cipher = Cipher.getInstance("DESede/ECB/NoPadding");
        cipher.init(mode, new SecretKeySpec(keyBytes, "DESede"));
        return cipher;
    }

}
