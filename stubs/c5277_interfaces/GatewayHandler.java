// Stand-in for the host's gateway handler.
package c5277_interfaces;

public interface GatewayHandler {
}
