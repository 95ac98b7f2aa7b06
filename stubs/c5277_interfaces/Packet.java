// Stand-in for the host's packet: a frame's bytes and a result.
package c5277_interfaces;

import c5277_interfaces.enums.EProcResult;

public class Packet {

    private final byte[] data;
    private final EProcResult result;

    public Packet(byte[] _data, EProcResult _result) {
        data = _data;
        result = _result;
    }

    public Packet(EProcResult _result) {
        this(new byte[0], _result);
    }

    public byte[] getData() {
        return data;
    }

    public EProcResult getResult() {
        return result;
    }
}
