/*
 * Runs the Wi-Fi gateway driver against a module that serves fixed settings memory on a free
 * loopback port, then checks the configuration records the driver builds. The memory comes from
 * WifiModule.settings: a mode byte, a two-byte port or site, then fixed-width fields. The expected
 * records, values and patterns follow from that layout and the chosen mode.
 */
package root;

import static org.junit.Assert.*;

import c5277_configuration.*;
import c5277_interfaces.Packet;
import c5277_interfaces.enums.*;
import c5277_interfaces.interfaces.Interface;
import device.WifiModule;
import host.HostExample;
import java.util.*;
import org.junit.Test;
import ru.p5277.cip.bus5277.*;
import ru.p5277.cip.bus5277.enums.EFunc;

public class DriverTest {

    private final HashMap<Integer, ConfigurationRecord> records = new HashMap<Integer, ConfigurationRecord>();
    /**
     * Reads 2 bytes at offset 3, where the AP name starts after the mode byte and the two port
     * bytes. The reply is therefore 4 framing bytes plus 2, the 6 passed to communicate.
     */
    private final Packet request = new Bus5277Packet(EFunc.SETTINGS_READ, 0, new BodyData(3, 2));
    private x0001x1002_5277_wifi_bus5277 driver;

    private EProcResult read(ELang _lang, byte[] _memory) throws Exception {
        WifiModule module = new WifiModule(0, _memory);
        // serve never returns, so it runs on its own thread. Port 0 lets the system pick a free
        // port, which getPort then reports.
        new Thread(module::serve).start();
        driver = HostExample.driver("127.0.0.1", "" + module.getPort());
        return driver.getConfiguration(records, false, _lang);
    }

    private TextfieldCR text(int _num) {
        return (TextfieldCR) records.get(_num);
    }

    @Test
    public void readsModeOneConfiguration() throws Exception {
        assertEquals(EProcResult.OK, read(ELang.EN, WifiModule.settings("1", "8080", "ap", "pw", "gw")));
        String shown = "";
        for (int i = 0; i < records.size(); i++) {
            assertEquals(i, records.get(i).num);
            shown += records.get(i).getClass().getSimpleName() + " " + records.get(i).name + ";";
        }
        assertEquals("ChoiceboxCR Work mode;TextfieldCR TCP port;BlockstartCR Wi-Fi settings;TextfieldCR AP name;"
                + "TextfieldCR AP password;TextfieldCR Host name;BlockendCR null;", shown);
        assertEquals("1 8080 pw gw", ((ChoiceboxCR) records.get(0)).value + " " + text(1).value + " " + text(4).value.trim() + " " + text(5).value.trim());
        // The AP name keeps its whole 32-byte field, 2 letters plus 30 NUL pads. The fields above
        // are compared after trim, which drops NUL like any character up to space.
        assertEquals("ap" + "\0".repeat(30), text(3).value);
        assertTrue("1".matches(text(1).pattern) && "65535".matches(text(1).pattern));
        assertFalse("0".matches(text(1).pattern) || "65536".matches(text(1).pattern) || "08080".matches(text(1).pattern));
    }

    @Test
    public void readsModeTwoConfigurationInRussian() throws Exception {
        assertEquals(EProcResult.OK, read(ELang.RU, WifiModule.settings("2", "2", "ap", "pw", "0011223344556677", "12345678")));
        ChoiceboxCR site = (ChoiceboxCR) records.get(1);
        assertEquals("Сайт 2 3", site.name + " " + site.value + " " + site.items.size());
        assertEquals("0011223344556677 12345678", text(5).value + " " + text(6).value);
        assertTrue("1".matches(text(6).pattern) && "12345678".matches(text(6).pattern));
        assertFalse("".matches(text(6).pattern) || "123456789".matches(text(6).pattern));
    }

    @Test
    public void readsOnlyWhatIsThere() throws Exception {
        byte[] memory = WifiModule.settings("0", "80", "ap", "pw");
        // 67 bytes is exactly mode (1), port (2), AP name (32) and password (32), so mode 0 is
        // fully readable.
        assertEquals(EProcResult.OK, read(ELang.EN, Arrays.copyOf(memory, 67)));
        assertEquals(6, records.size());
        // At 50 bytes the password runs past the memory, so the module answers OUT_OF_RANGE.
        assertEquals(EProcResult.INVALID_DATA, read(ELang.EN, Arrays.copyOf(memory, 50)));
        assertEquals(EProcResult.TRANSPORT_ERROR, driver.getNextIface(0, EInterfaceType.BUS5277, 1, null).communicate(request, 6, false).getResult());
        // Nothing is expected to listen on loopback port 1, so the connect fails.
        assertEquals(EProcResult.TRANSPORT_ERROR, HostExample.driver("127.0.0.1", "1").getConfiguration(records, false, ELang.EN));
    }

    @Test
    public void childInterfacesForwardOnlyBus5277() throws Exception {
        read(ELang.EN, WifiModule.settings("0", "80", "ap", "pw"));
        Interface bus = driver.getNextIface(0, EInterfaceType.BUS5277, 1, null);
        bus.connect(null);
        assertEquals("ap", new String(new Bus5277Packet(bus.communicate(request, 6, false)).getBody().getData()));
        assertEquals(EProcResult.UNSUPPORTED, driver.getNextIface(0, EInterfaceType.RS485, 2, null).communicate(request, 6, false).getResult());
    }
}
