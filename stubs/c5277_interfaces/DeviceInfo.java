// Stands in for the host framework's device info, which the driver does not fill.
package c5277_interfaces;

public class DeviceInfo {
}
