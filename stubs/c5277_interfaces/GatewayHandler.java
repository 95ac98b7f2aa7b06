// Stands in for the host framework's gateway handler, which the driver only declares.
package c5277_interfaces;

public interface GatewayHandler {
}
