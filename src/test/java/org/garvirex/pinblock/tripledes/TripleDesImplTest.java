/*
 * Checks TripleDesImpl against one known PIN block ciphertext, and also checks key-length handling
 * and hex conversion.
 */
package org.garvirex.pinblock.tripledes;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

/**
 * Tests for TripleDesImpl.
 */
public class TripleDesImplTest {

    private static final String PIN_BLOCK = "041225EEEEEEEEEE";
    /**
     * The ciphertext of PIN_BLOCK under the 16-byte key used in the first test.
     */
    private static final String ENCRYPTED = "2A3D408A1977DDE9";

    private final TripleDesImpl tripleDes = new TripleDesImpl();

    @Test
    public void encryptsAndDecryptsPinBlock() throws Exception {
        String key = "0123456789ABCDEFFEDCBA9876543210";
        assertEquals(ENCRYPTED, tripleDes.encryptToHexString(PIN_BLOCK, key));
        assertEquals(PIN_BLOCK, tripleDes.decryptHexString(ENCRYPTED, key));
    }

    @Test
    public void tripleLengthKeyWithK3EqualK1GivesSameResult() throws Exception {
        // K1 K2 K1 written out in full is the key that cipher builds from the 16-byte key, so the
        // ciphertext must match.
        String key = "0123456789ABCDEFFEDCBA98765432100123456789ABCDEF";
        assertEquals(ENCRYPTED, tripleDes.encryptToHexString(PIN_BLOCK, key));
    }

    @Test
    public void convertsHex() {
        // Parsing accepts lower case, while formatting always writes upper case.
        assertArrayEquals(new byte[] {(byte) 0xAB, 0x0F}, tripleDes.hexToBytes("ab0f"));
        assertEquals("00FF", tripleDes.bytesToHex(new byte[] {0, (byte) 0xFF}));
    }

    @Test
    public void rejectsTenByteKey() {
        // 20 hex digits give a 10-byte key, which cipher neither extends nor accepts.
        assertThrows(Exception.class, () -> tripleDes.encrypt(PIN_BLOCK, "0123456789ABCDEFFEDC"));
    }

}
