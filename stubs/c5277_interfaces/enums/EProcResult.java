// Stands in for the host framework's results; TRANSPORT_ERROR: no connection or no answer.
package c5277_interfaces.enums;

public enum EProcResult {
    OK, REJECTED, UNSUPPORTED, INVALID_DATA, TRANSPORT_ERROR
}
