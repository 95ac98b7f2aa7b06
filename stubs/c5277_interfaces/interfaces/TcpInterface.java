// Stand-in for the host's TCP link to the module; params: 0 host, 1 port.
package c5277_interfaces.interfaces;

import c5277_interfaces.Packet;
import c5277_interfaces.enums.*;
import java.io.IOException;
import java.net.*;
import java.util.*;

public class TcpInterface extends Interface {

    private Socket socket = new Socket();

    public TcpInterface(EInterfaceType _type, HashMap<Integer, String> _params, long _timeout) {
        super(_type, _params, _timeout);
    }

    @Override
    public EProcResult connect(HashMap<Integer, String> _params) {
        disconnect();
        try {
            socket = new Socket();
            socket.connect(new InetSocketAddress(params.get(0), Integer.parseInt(params.get(1))), (int) getTimeout());
            return EProcResult.OK;
        } catch (IOException ex) {
            return EProcResult.TRANSPORT_ERROR;
        }
    }

    @Override
    public Packet communicate(Packet _reqvPacket, int _expectedSize, long _timeout, boolean _silentMode) {
        byte[] data = new byte[_expectedSize];
        int size = 0;
        try {
            socket.getOutputStream().write(_reqvPacket.getData());
            socket.setSoTimeout((int) _timeout);
            for (int n = 0; size < _expectedSize && 0 <= n; size += Math.max(n, 0)) {
                n = socket.getInputStream().read(data, size, _expectedSize - size);
            }
        } catch (IOException ex) {
        }
        return 0 == size ? new Packet(EProcResult.TRANSPORT_ERROR) : new Packet(Arrays.copyOf(data, size), EProcResult.OK);
    }

    @Override
    public EProcResult disconnect() {
        try {
            socket.close();
        } catch (IOException ex) {
        }
        return EProcResult.OK;
    }
}
