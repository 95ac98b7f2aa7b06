/*
 * Reads a Wi-Fi bus gateway's stored settings and turns them into ordered configuration records;
 * most other gateway operations report UNSUPPORTED and info throws. getConfiguration opens the
 * inherited iface, sends a series of SETTINGS_READ requests by offset and length, and decodes the
 * work mode, port or site id, access point name, password and mode-specific fields. It then fills
 * the caller's map in display order. getNextIface returns a child interface that forwards connect,
 * communicate and disconnect to this instance's iface, so child traffic goes over the parent's
 * connection.
 */
package root;

import c5277_configuration.BlockendCR;
import c5277_configuration.BlockstartCR;
import c5277_configuration.ChoiceboxCR;
import c5277_configuration.ConfigurationRecord;
import c5277_configuration.TextfieldCR;

import c5277_interfaces.DeviceInfo;
import c5277_interfaces.GatewayHandler;
import c5277_interfaces.LogHandler;
import c5277_interfaces.Packet;
import c5277_interfaces.Utils;
import c5277_interfaces.enums.ECommandType;
import c5277_interfaces.enums.EInterfaceType;
import c5277_interfaces.enums.ELang;
import c5277_interfaces.enums.ELogType;
import c5277_interfaces.enums.EProcResult;
import c5277_interfaces.events.Event;
import c5277_interfaces.instances.GatewayInstance;
import c5277_interfaces.interfaces.Interface;

import java.util.HashMap;

import ru.p5277.cip.bus5277.BodyData;
import ru.p5277.cip.bus5277.BodyRaw;
import ru.p5277.cip.bus5277.Bus5277Packet;
import ru.p5277.cip.bus5277.enums.ECRName;
import ru.p5277.cip.bus5277.enums.EFunc;
import ru.p5277.cip.bus5277.enums.EResp;

public class x0001x1002_5277_wifi_bus5277 extends GatewayInstance {

    /**
     * Choice options for the work-mode record, keyed by the raw mode byte read at settings offset
     * 0; getConfiguration branches on the same keys 0, 1 and 2.
     */
    private HashMap<Integer, String> modes = new HashMap<Integer, String>();

    { // anonym initialization
        modes.put(0, "Server");
        modes.put(1, "Client");
        modes.put(2, "VC Client");
    }

    /**
     * Choice options keyed by site id, used when the mode is neither 0 nor 1 and the 16-bit value
     * at offsets 1–2 is shown as a site rather than a TCP port.
     */
    private HashMap<Integer, String> sites = new HashMap<Integer, String>();

    { // anonym initialization
        sites.put(1, "site-a.example");
        sites.put(2, "site-b.example");
        sites.put(3, "site-c.example");
    }

    /**
     * Accepts a whole number from 1 to 65535, with leading zeros ruled out, via one alternative
     * per digit-count and prefix range.
     */
    private static final String REG_TCP_PORT = "\\b([1-9]|[1-8][0-9]|9[0-9]|[1-8][0-9]{2}|9[0-8][0-9]|99[0-9]|[1-8][0-9]{3}|9[0-8][0-9]{2}|99[0-8][0-9]|999[0-9]|[1-5][0-9]{4}|6[0-4][0-9]{3}|65[0-4][0-9]{2}|655[0-2][0-9]|6553[0-5])\\b";
    private static final String REG_SERIAL = "[A-Fa-f0-9]{16}";
    /**
     * Any one to eight characters, matching the 8-byte field read for the security code in mode 2.
     */
    private static final String REG_SECURE_CODE = "\\b.{1,8}\\b";

    private GatewayHandler handler;

    public x0001x1002_5277_wifi_bus5277(LogHandler _log, long _timeDelta) {
        super(_log, _timeDelta);
        version = "0.0.1";
    }

    @Override
    public void receiverInit() {
    }

    @Override
    public EProcResult info(DeviceInfo l_info, boolean _uidAddressing) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public EProcResult inquire(HashMap<Integer, Object> _measures, HashMap<Integer, Event> _events) {
        return EProcResult.UNSUPPORTED;
    }

    @Override
    public EProcResult exec(ECommandType _command, int _channelNum, byte[] _params) {
        return EProcResult.UNSUPPORTED;
    }

    @Override
    public boolean touch() {
        return false;
    }

    @Override
    public Interface getNextIface(Integer _parentIfaceNum, EInterfaceType _eit, Integer _ifaceNum, HashMap<Integer, String> _params) {
        // The child takes the parent's timeout and keeps the requested type and params, but its
        // calls go to the outer iface.
        return new Interface(_eit, _params, iface.getTimeout()) {

            @Override
            public EProcResult connect(HashMap<Integer, String> _params) {
                // The params given here are ignored; the parent interface is always connected with
                // null.
                return x0001x1002_5277_wifi_bus5277.this.iface.connect(null);
            }

            @Override
            public Packet communicate(Packet _reqvPacket, int _expectedSize, long _timeout, boolean _silentMode) {
                // Only BUS5277 requests reach the parent interface; any other type gets back this
                // UNSUPPORTED packet.
                Packet respPacket = new Packet(EProcResult.UNSUPPORTED);
                if (EInterfaceType.BUS5277 == _eit) {
                    respPacket = x0001x1002_5277_wifi_bus5277.this.iface.communicate(_reqvPacket, _expectedSize, _timeout, _silentMode);
                } else if (EInterfaceType.RS485 == _eit || EInterfaceType.DIPEX_BUS == _eit) {

                }
                return respPacket;
            }

            @Override
            public EProcResult disconnect() {
                return x0001x1002_5277_wifi_bus5277.this.iface.disconnect();
            }
        };
    }

    @Override
    public EProcResult getConfiguration(HashMap<Integer, ConfigurationRecord> _records, boolean _uidAddressing, ELang _lang) {
        // Stays REJECTED if an exception is thrown, since the catch only logs it.
        EProcResult result = EProcResult.REJECTED;
        try {
            // The connection is closed in finally, on every path.
            iface.connect(null);
            BodyData body = new BodyData(0, 3);
            Bus5277Packet reqvPacket = new Bus5277Packet(EFunc.SETTINGS_READ, 0, body);
            // Each read expects the body length plus 4 bytes, here 3 + 4 = 7.
            Packet _respPacket = iface.communicate(reqvPacket, 4 + 3, true);
            if (EProcResult.OK != _respPacket.getResult()) {
                return _respPacket.getResult();
            }
            Bus5277Packet respPacket = new Bus5277Packet(_respPacket);
            if (EResp.OK != respPacket.getResp()) {
                return EProcResult.INVALID_DATA;
            }
            byte[] data = ((BodyRaw) respPacket.getBody()).getData();
            // mode byte, then TCP port (or site id) as big-endian 16-bit value
            int mode = data[0];
            // The two bytes are masked to stop sign extension; for example 0x1F and 0x90 give 31 *
            // 256 + 144 = 8080.
            int tcpPortSiteId = (data[1] & 0xff) * 256 + (data[2] & 0xff);

            body = new BodyData(3, 32);
            reqvPacket = new Bus5277Packet(EFunc.SETTINGS_READ, 0, body);
            _respPacket = iface.communicate(reqvPacket, 4 + 32, true);
            if (EProcResult.OK != _respPacket.getResult()) {
                return _respPacket.getResult();
            }
            respPacket = new Bus5277Packet(_respPacket);
            if (EResp.OK != respPacket.getResp()) {
                return EProcResult.INVALID_DATA;
            }
            // The full 32-byte block is decoded as-is, so any padding bytes stay in the string.
            String wifiAp = new String(((BodyRaw) respPacket.getBody()).getData(), "ASCII");

            body = new BodyData(35, 32);
            reqvPacket = new Bus5277Packet(EFunc.SETTINGS_READ, 0, body);
            _respPacket = iface.communicate(reqvPacket, 4 + 32, true);
            if (EProcResult.OK != _respPacket.getResult()) {
                return _respPacket.getResult();
            }
            respPacket = new Bus5277Packet(_respPacket);
            if (EResp.OK != respPacket.getResp()) {
                return EProcResult.INVALID_DATA;
            }
            String wifiPassword = new String(((BodyRaw) respPacket.getBody()).getData(), "ASCII");

            String host = null;
            byte[] serial = null;
            String securyCode = null;

            // Mode 0 skips this read, so host, serial and security code stay null. A mode other
            // than 1 or 2 still reads the block but uses none of it.
            if (0 != mode) {
                body = new BodyData(67, 32);
                reqvPacket = new Bus5277Packet(EFunc.SETTINGS_READ, 0, body);
                _respPacket = iface.communicate(reqvPacket, 4 + 32, true);
                if (EProcResult.OK != _respPacket.getResult()) {
                    return _respPacket.getResult();
                }
                respPacket = new Bus5277Packet(_respPacket);
                if (EResp.OK != respPacket.getResp()) {
                    return EProcResult.INVALID_DATA;
                }
                if (1 == mode) {
                    host = new String(((BodyRaw) respPacket.getBody()).getData(), "ASCII");
                } else if (2 == mode) {
                    // In mode 2 the block holds an 8-byte serial, followed by an 8-byte security
                    // code at offset 8.
                    serial = new byte[8];
                    System.arraycopy(((BodyRaw) respPacket.getBody()).getData(), 0, serial, 0, 8);
                    securyCode = new String(((BodyRaw) respPacket.getBody()).getData(), 8, 8, "ASCII");
                }
            }
            int index = 0;
            // The map key is read before index++ runs, so each record's key equals the id it is
            // built with. For mode 1 this gives keys 0 to 6; for mode 2, keys 0 to 7; for mode 0,
            // keys 0 to 5.
            _records.put(index, new ChoiceboxCR(index++, ECRName.WORK_MODE.getText(_lang), Integer.toString(mode), modes));

            // Modes 0 and 1 show the value as an editable TCP port. Every other mode shows it as a
            // site choice from the sites map.
            if (0 != mode && 1 != mode) {
                _records.put(index, new ChoiceboxCR(index++, ECRName.SITE.getText(_lang), Integer.toString(tcpPortSiteId), sites));
            } else {
                _records.put(index, new TextfieldCR(index++, ECRName.TCP_PORT.getText(_lang), Integer.toString(tcpPortSiteId), REG_TCP_PORT));
            }

            // Everything from the access point fields to the mode-specific fields is wrapped
            // between this block start and the BlockendCR below.
            _records.put(index, new BlockstartCR(index++, ECRName.WIFI_SETTINGS.getText(_lang)));
            _records.put(index, new TextfieldCR(index++, ECRName.AP_NAME.getText(_lang), wifiAp, null));
            _records.put(index, new TextfieldCR(index++, ECRName.AP_PASSWORD.getText(_lang), wifiPassword, null));

            if (1 == mode) {
                _records.put(index, new TextfieldCR(index++, ECRName.HOSTNAME.getText(_lang), host, null));
            } else if (2 == mode) {
                _records.put(index, new TextfieldCR(index++, ECRName.CONTROLLER_SERIAL.getText(_lang), Utils.Bytes2Hex(serial), REG_SERIAL));
                _records.put(index, new TextfieldCR(index++, ECRName.SECURITY_CODE.getText(_lang), securyCode, REG_SECURE_CODE));
            }
            _records.put(index, new BlockendCR(index++));

            result = EProcResult.OK;
        } catch (Exception ex) {
            log(ELogType.ERR, ex);
        } finally {
            // Runs on the early returns inside the try as well, so a failed read leaves the link
            // closed before the caller sees the result.
            iface.disconnect();
        }
        return result;
    }

    @Override
    public EProcResult setConfiguration(HashMap<Integer, ConfigurationRecord> _records, boolean _uidAddressing, ELang _lang) {
        return EProcResult.UNSUPPORTED;
    }

    @Override
    public byte[] getInitData() {
        return null;
    }

}
