package org.garvirex.pinblock.tripledes;

/**
 * This interface defines methods for encrypting and decrypting data using Triple DES.
 */
interface TripleDes {
    /**
     * Encrypt data to a hexadecimal string using the given key.
     *
     * @param data         The data to encrypt.
     * @param key          The encryption key.
     * @return The encrypted hexadecimal string.
     * @throws Exception   If an error occurs during encryption.
     */
    String encryptToHexString(String data, String key) throws Exception;

    /**
     * Decrypt data given as a hexadecimal string using the given key.
     *
     * @param hexString    The encrypted data as a hexadecimal string.
     * @param key          The encryption key.
     * @return The decrypted string.
     * @throws Exception   If an error occurs during decryption.
     */
    String decryptHexString(String hexString, String key) throws Exception;

    /**
     * Get hexadecimal representation of the given byte array.
     *
     * @param hashInBytes  The byte array to convert to hexadecimal.
     * @return The hexadecimal representation of the byte array.
     */
    String bytesToHex(byte[] hashInBytes);

    /**
     * Convert a hexadecimal string to a byte array.
     *
     * @param hexString    The hexadecimal string to convert.
     * @return The byte array representation of the hexadecimal string.
     */
    byte[] hexToBytes(String hexString);

    /**
     * Encrypt data using the given key.
     *
     * @param data         The data to encrypt.
     * @param key          The encryption key.
     * @return The encrypted byte array.
     * @throws Exception   If an error occurs during encryption.
     */
    byte[] encrypt(String data, String key) throws Exception;

    /**
     * Decrypts encrypted bytes using the given key and returns the result as a string.
     *
     * @param encrypted The encrypted bytes to be decrypted.
     * @param key The key to be used for decryption.
     * @return The resulting decrypted string.
     * @throws Exception If an error occurs during decryption.
     */
    String decrypt(byte[] encrypted, String key) throws Exception;
}
