package zalvotia.net.cn.aicareutils;

import java.security.SecureRandom;

public class ZalvotiaUtils {
    private static final byte[] ZALVOTIA_FLAG = {(byte) 0xAD, (byte) 0x01};

    // Two flag bytes followed by 16 random bytes.
    public static byte[] initRandomByteArr() {
        byte[] bytes = new byte[18];
        bytes[0] = ZALVOTIA_FLAG[0];
        bytes[1] = ZALVOTIA_FLAG[1];
        SecureRandom random = new SecureRandom();
        for (int i = 2; i < 18; i++) {
            // nextInt(256) yields 0..255, and the cast wraps 128..255 to -128..-1, so each byte
            // covers all 256 values evenly.
            bytes[i] = (byte) random.nextInt(256);
        }
        return bytes;
    }


    /**
     * Calls to these native methods throw UnsatisfiedLinkError until a library implementing them
     * is loaded.
     */
    public static native byte[] encrypt(byte[] data, boolean special);

    public static native byte[] decrypt(byte[] data, boolean special);

    public static native boolean compareVersion(String version1, String version2);

    public static native boolean isVersionOk(String version);

    public static native boolean compareAddress(String address);

    public static native boolean compareBytes(byte[] bytes1, byte[] bytes2);

}
