// Stand-in for the host's device info.
package c5277_interfaces;

public class DeviceInfo {
}
