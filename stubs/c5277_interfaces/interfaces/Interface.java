// Stand-in for the host's interface, a link for packets.
package c5277_interfaces.interfaces;

import c5277_interfaces.Packet;
import c5277_interfaces.enums.*;
import java.util.HashMap;

public abstract class Interface {

    protected final HashMap<Integer, String> params;
    private final long timeout;

    public Interface(EInterfaceType _type, HashMap<Integer, String> _params, long _timeout) {
        params = _params;
        timeout = _timeout;
    }

    public long getTimeout() {
        return timeout;
    }

    public abstract EProcResult connect(HashMap<Integer, String> _params);

    public abstract Packet communicate(Packet _reqvPacket, int _expectedSize, long _timeout, boolean _silentMode);

    public Packet communicate(Packet _reqvPacket, int _expectedSize, boolean _silentMode) {
        return communicate(_reqvPacket, _expectedSize, getTimeout(), _silentMode);
    }

    public abstract EProcResult disconnect();
}
