// Stands in for the host framework's command types, of which the driver handles none.
package c5277_interfaces.enums;

public enum ECommandType {
}
