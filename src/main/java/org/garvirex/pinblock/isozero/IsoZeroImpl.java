package org.garvirex.pinblock.isozero;

import java.math.BigInteger;

/**
 * This class is an implementation of the IsoZero interface which provides methods for form the pin block for ISO 0.
 */
public class IsoZeroImpl implements IsoZero {

    /**
     * Formats a PIN block according to the ISO-0 (ISO Format 0, also known as ANSI X9.8) standard.
     *
     * @param pin a string of characters representing the Personal Identification Number (PIN).
     * @param pan a string of characters representing the Primary Account Number (PAN).
     * @return a string of hexadecimal characters representing the formatted PIN block.
     */
    @Override
    public String formatISO0(String pin, String pan) {
        // Create the PIN block (the PIN length is a single hex nibble)
        String pinL = Integer.toHexString(pin.length());
        // A PIN longer than 14 characters makes the repeat count negative, so repeat throws
        // IllegalArgumentException.
        String pinF = "F".repeat(14 - pin.length());
        String pinFinal = pinL + pin + pinF;

        // Create the PAN block from the rightmost 12 digits, excluding the check digit
        String panR = pan.substring(pan.length() - 13, pan.length() - 1);
        // panR is always 12 characters, so this adds 4 zeros and panFinal is 16 hex characters.
        String panZ = "0".repeat(16 - panR.length());
        String panFinal = panZ + panR;

        // Calculate PIN Block by calculating XOR of PIN block with PAN block
        final BigInteger pinNum = new BigInteger(pinFinal, 16);
        // Non-hex characters in the PIN or PAN make this parse throw NumberFormatException.
        final BigInteger panNum = new BigInteger(panFinal, 16);
        final BigInteger xorNum = pinNum.xor(panNum);

        // toString(16) drops leading zero nibbles, so "ABC" is padded back to "0000000000000ABC".
        return addLeadingZeros(xorNum.toString(16).toUpperCase());
    }

    private String addLeadingZeros(String input) {
        // Check if the input string length is already 16 or more
        if (input.length() >= 16) {
            // Longer input is returned unchanged, not truncated.
            return input;
        }

        // Calculate the number of leading zeros needed
        int zerosToAdd = 16 - input.length();

        // Create a new string builder and add the required number of leading zeros
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < zerosToAdd; i++) {
            sb.append('0');
        }

        // Append the original input string to the leading zeros
        sb.append(input);

        // Return the resulting string
        return sb.toString();
    }

}
