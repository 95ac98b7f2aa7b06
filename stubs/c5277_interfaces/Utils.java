// Stands in for the host framework's utilities.
package c5277_interfaces;

public class Utils {

    public static String Bytes2Hex(byte[] _bytes) {
        StringBuilder result = new StringBuilder();
        for (byte b : _bytes) {
            result.append(String.format("%02X", b));
        }
        return result.toString();
    }
}
