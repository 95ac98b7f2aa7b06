// Stand-in for the host's results; TRANSPORT_ERROR: no connection or answer.
package c5277_interfaces.enums;

public enum EProcResult {
    OK, REJECTED, UNSUPPORTED, INVALID_DATA, TRANSPORT_ERROR
}
