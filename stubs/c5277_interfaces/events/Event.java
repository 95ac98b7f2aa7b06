// Stands in for the host framework's event, which the driver does not make.
package c5277_interfaces.events;

public class Event {
}
