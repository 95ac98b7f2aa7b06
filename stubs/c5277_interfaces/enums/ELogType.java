// Stands in for the host framework's log entry types.
package c5277_interfaces.enums;

public enum ELogType {
    ERR
}
