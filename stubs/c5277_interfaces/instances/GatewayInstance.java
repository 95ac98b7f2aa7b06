// Stand-in for the host's base of gateway drivers.
package c5277_interfaces.instances;

import c5277_configuration.ConfigurationRecord;
import c5277_interfaces.*;
import c5277_interfaces.enums.*;
import c5277_interfaces.events.Event;
import c5277_interfaces.interfaces.Interface;
import java.util.HashMap;

public abstract class GatewayInstance {

    private final LogHandler logHandler;
    protected String version;
    protected Interface iface;

    public GatewayInstance(LogHandler _log, long _timeDelta) {
        logHandler = _log;
    }

    protected void log(ELogType _type, Exception _ex) {
        logHandler.log(_type, _ex);
    }

    public void setIface(Interface _iface) {
        iface = _iface;
    }

    public String getVersion() {
        return version;
    }

    public abstract void receiverInit();

    public abstract EProcResult info(DeviceInfo _info, boolean _uidAddressing);

    public abstract EProcResult inquire(HashMap<Integer, Object> _measures, HashMap<Integer, Event> _events);

    public abstract EProcResult exec(ECommandType _command, int _channelNum, byte[] _params);

    public abstract boolean touch();

    public abstract Interface getNextIface(Integer _parentIfaceNum, EInterfaceType _eit, Integer _ifaceNum, HashMap<Integer, String> _params);

    public abstract EProcResult getConfiguration(HashMap<Integer, ConfigurationRecord> _records, boolean _uidAddressing, ELang _lang);

    public abstract EProcResult setConfiguration(HashMap<Integer, ConfigurationRecord> _records, boolean _uidAddressing, ELang _lang);

    public abstract byte[] getInitData();
}
