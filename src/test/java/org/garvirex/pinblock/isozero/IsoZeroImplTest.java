/*
 * Checks ISO-0 block formatting against fixed expected blocks, and checks the exceptions raised
 * for bad PINs.
 */
package org.garvirex.pinblock.isozero;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

/**
 * Tests for IsoZeroImpl.
 */
public class IsoZeroImplTest {

    private final IsoZero isoZero = new IsoZeroImpl();

    @Test
    public void formatsPinBlock() {
        // The PIN field 041234FFFFFFFFFF XOR the PAN field 0000111111111111 (the twelve PAN digits
        // before the last) gives 041225EEEEEEEEEE.
        assertEquals("041225EEEEEEEEEE", isoZero.formatISO0("1234", "4111111111111111"));
        // A 12-digit PIN: its length nibble is a hex letter
        assertEquals("0C1215575BD57576", isoZero.formatISO0("123456789012", "5432101234567891"));
    }

    @Test
    public void rejectsLongOrNonHexPin() {
        assertThrows(IllegalArgumentException.class,
                () -> isoZero.formatISO0("123456789012345", "4111111111111111"));
        // A non-digit character is expected to raise NumberFormatException, not
        // IllegalArgumentException.
        assertThrows(NumberFormatException.class, () -> isoZero.formatISO0("12X4", "4111111111111111"));
    }

}
