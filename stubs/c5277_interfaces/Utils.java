// Stand-in for the host's utilities.
package c5277_interfaces;

import java.util.HexFormat;

public class Utils {

    public static String Bytes2Hex(byte[] _bytes) {
        return HexFormat.of().withUpperCase().formatHex(_bytes);
    }
}
