/*
 * Runs one ISO-0 PIN block through a full Triple-DES round trip: the block built from the PIN and
 * PAN is encrypted with the hex key, then decrypted again, and all three upper-case hex strings
 * are printed.
 */
import org.garvirex.pinblock.isozero.IsoZeroImpl;
import org.garvirex.pinblock.tripledes.TripleDesImpl;

/**
 * Forms the ISO-0 PIN block of a PIN and a PAN, encrypts it with a Triple-DES key and decrypts it again.
 * Usage: java -cp target/classes example/PinBlockExample.java PIN PAN KEY
 */
public class PinBlockExample {

    /**
     * Prints the clear, encrypted and decrypted PIN block.
     *
     * @param args the PIN, the PAN and the hex key.
     * @throws Exception If an error occurs during encryption or decryption.
     */
    public static void main(String[] args) throws Exception {
        TripleDesImpl tripleDes = new TripleDesImpl();
        String pinBlock = new IsoZeroImpl().formatISO0(args[0], args[1]);
        String encrypted = tripleDes.encryptToHexString(pinBlock, args[2]);
        System.out.println(pinBlock);
        System.out.println(encrypted);
        // Printing the decrypted block last lets the first and third lines be compared.
        System.out.println(tripleDes.decryptHexString(encrypted, args[2]));
    }

}
