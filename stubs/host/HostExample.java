// Does the host's part: runs the driver against the module.
package host;

import c5277_configuration.*;
import c5277_interfaces.*;
import c5277_interfaces.enums.*;
import c5277_interfaces.interfaces.*;
import java.util.*;
import root.x0001x1002_5277_wifi_bus5277;
import ru.p5277.cip.bus5277.*;
import ru.p5277.cip.bus5277.enums.EFunc;

public class HostExample {

    public static x0001x1002_5277_wifi_bus5277 driver(String _host, String _port) {
        HashMap<Integer, String> params = new HashMap<Integer, String>(Map.of(0, _host, 1, _port));
        x0001x1002_5277_wifi_bus5277 driver = new x0001x1002_5277_wifi_bus5277((_type, _ex) -> System.out.println(_type + ": " + _ex), 0);
        driver.setIface(new TcpInterface(EInterfaceType.BUS5277, params, 500));
        return driver;
    }

    // HOST PORT [EN|RU]
    public static void main(String[] _args) {
        x0001x1002_5277_wifi_bus5277 driver = driver(_args[0], _args[1]);
        System.out.println("Driver version " + driver.getVersion());
        HashMap<Integer, ConfigurationRecord> records = new HashMap<Integer, ConfigurationRecord>();
        System.out.println("getConfiguration: " + driver.getConfiguration(records, false, ELang.valueOf(2 < _args.length ? _args[2] : "EN")));
        for (ConfigurationRecord record : records.values()) {
            String line = record.num + " " + record.name;
            if (record instanceof ChoiceboxCR choice) {
                line += " = " + choice.value + " of " + choice.items;
            } else if (record instanceof TextfieldCR text) {
                line += " = '" + text.value + "' pattern " + text.pattern;
            }
            System.out.println(line.replace('\0', '.'));
        }
        Packet request = new Bus5277Packet(EFunc.SETTINGS_READ, 0, new BodyData(0, 3));
        Interface bus = driver.getNextIface(0, EInterfaceType.BUS5277, 1, null);
        bus.connect(null);
        Packet reply = bus.communicate(request, 4 + 3, false);
        System.out.println("BUS5277 child: " + reply.getResult() + " " + Utils.Bytes2Hex(reply.getData()));
        bus.disconnect();
        System.out.println("RS485 child: " + driver.getNextIface(0, EInterfaceType.RS485, 2, null).communicate(request, 4 + 3, false).getResult());
    }
}
