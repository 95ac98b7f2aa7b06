// Stand-in for the host's interface types.
package c5277_interfaces.enums;

public enum EInterfaceType {
    BUS5277, RS485, DIPEX_BUS
}
