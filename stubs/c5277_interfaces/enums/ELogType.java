// Stand-in for the host's log entry types.
package c5277_interfaces.enums;

public enum ELogType {
    ERR
}
