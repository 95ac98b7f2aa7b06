// Stand-in for the host's command types.
package c5277_interfaces.enums;

public enum ECommandType {
}
