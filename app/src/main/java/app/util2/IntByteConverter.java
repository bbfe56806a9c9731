/*
 * Packs an int into 4 bytes, most significant first; a negative remainder still casts to the right
 * low byte, e.g. -1 gives four 0xFF bytes.
 */
package app.util2;

public class IntByteConverter {
    public static byte[] toBytes(int number) {
        byte[] byteNum = new byte[4];
        for(int i = 3; i >= 0; --i){
            byteNum[i] = (byte) (number % 256);
            number >>= 8;
        }
        return byteNum;
    }
}
