/*
 * Encrypts strings to uppercase hex and back with AES in CBC mode and PKCS5 padding, using the key
 * from getKey and an IV of zero bytes one block long. encryptToHex turns msg into bytes with the
 * platform default charset, then encrypts and hex-encodes. decryptFromHex reverses these steps
 * through hexToBytes, decrypt and new String. Both wrappers swallow every exception and return
 * null, so a bad key, bad hex and bad padding look the same to the caller.
 */
package app.util2;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import codec.SegmentMath;

public class AesHexCipher {
    /**
     * A null msg throws inside the try and yields null.
     */
    public static String encryptToHex(String msg) {
        byte[] result = null;
        try {
            result = encrypt(getKey(), msg.getBytes());
        } catch (Exception e) {
        }
        if (result != null) {
            return toHex(result);
        }
        return null;
    }

    /**
     * Null input gives an empty string; each byte becomes two uppercase digits.
     */
    public static String toHex(byte[] buf) {
        if (buf == null)
            return "";
        StringBuffer result = new StringBuffer(2 * buf.length);
        for (int i = 0; i < buf.length; i++) {
            appendHexByte(result, buf[i]);
        }
        return result.toString();
    }

    /**
     * The mask makes negative bytes work: -1 gives (b >> 4) & 0x0f = 15 and b & 0x0f = 15, so
     * "FF".
     */
    public static void appendHexByte(StringBuffer sb, byte b) {
        String HEX = "0123456789ABCDEF";
        sb.append(HEX.charAt((b >> 4) & 0x0f)).append(HEX.charAt(b & 0x0f));
    }

    public static byte[] getKey() {
        // placeholder key material
        byte[] bytes = new byte[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
        // The result of SegmentMath.decode is used as the AES key as it is, so its length must be
        // one AES accepts.
        return SegmentMath.decode(bytes);
    }

    public static byte[] encrypt(byte[] keys, byte[] message) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException,
            BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        SecretKeySpec key = new SecretKeySpec(keys, "AES");
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        // encrypt and decrypt build the same IV, which a round trip depends on.
        byte[] iv = new byte[cipher.getBlockSize()];
        IvParameterSpec ivParams = new IvParameterSpec(iv);
        cipher.init(Cipher.ENCRYPT_MODE, key, ivParams);
        return cipher.doFinal(message);
    }

    public static String decryptFromHex(String s) {
        try {
            byte[] keys = getKey();
            byte[] toDecrypt = hexToBytes(s);
            byte[] bytes = decrypt(keys, toDecrypt);
            return new String(bytes);
        } catch (Exception e) {
           return null;
        }
    }

    public static byte[] decrypt(byte[] keys, byte[] message) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException,
            BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        SecretKeySpec key = new SecretKeySpec(keys, "AES");
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        byte[] iv = new byte[cipher.getBlockSize()];
        IvParameterSpec ivParams = new IvParameterSpec(iv);
        cipher.init(Cipher.DECRYPT_MODE, key, ivParams);
        return cipher.doFinal(message);
    }

    /**
     * Each pair of hex digits becomes one byte, e.g. "7FFF" gives {127, -1}. An odd length drops
     * the last digit, and a non-hex pair throws NumberFormatException.
     */
    public static byte[] hexToBytes(String hexString) {
        byte[] bytes = new byte[hexString.length() / 2];
        for (int i = 0; i < bytes.length; i++)
            bytes[i] = Integer.valueOf(hexString.substring(2 * i, 2 * i + 2), 16).byteValue();
        return bytes;
    }
}
