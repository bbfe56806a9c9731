package codec;

/**
 * Meant to turn the hidden key material of AesHexCipher into its key. The real decoding is not
 * written here: this is a plain pass-through that returns its input unchanged.
 */
public class SegmentMath {
    public static byte[] decode(byte[] input) {
        // The same array comes back, so writes to the result change the caller's input.
        return input;
    }
}
