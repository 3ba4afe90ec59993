package org.garvirex.pinblock.isozero;

/**
 * This interface represents an ISO-0 (ISO Format 0, also known as ANSI X9.8) handling API.
 * It provides a method for forming PIN blocks using the ISO-0 standard.
 */
public interface IsoZero {

    /**
     * Formats a PIN block according to the ISO-0 (ISO Format 0, also known as ANSI X9.8) standard.
     *
     * @param pin a string of characters representing the Personal Identification Number (PIN).
     * @param pan a string of characters representing the Primary Account Number (PAN).
     * @return a string of hexadecimal characters representing the formatted PIN block.
     */
    String formatISO0(String pin, String pan);

}
