// Stands in for the BUS5277 protocol library's frame: address, function, response code, body, checksum.
package ru.p5277.cip.bus5277;

import c5277_interfaces.Packet;
import c5277_interfaces.Utils;
import c5277_interfaces.enums.EProcResult;
import java.util.Arrays;
import ru.p5277.cip.bus5277.enums.EFunc;
import ru.p5277.cip.bus5277.enums.EResp;

public class Bus5277Packet extends Packet {

    private final int address;
    private final EFunc func;
    private final EResp resp;
    private final BodyRaw body;

    public Bus5277Packet(EFunc _func, int _address, BodyRaw _body) {
        this(_func, _address, EResp.OK, _body);
    }

    public Bus5277Packet(EFunc _func, int _address, EResp _resp, BodyRaw _body) {
        super(frame(_func, _address, _resp, _body.getData()), EProcResult.OK);
        address = _address;
        func = _func;
        resp = _resp;
        body = _body;
    }

    public Bus5277Packet(Packet _packet) {
        super(_packet.getData(), _packet.getResult());
        byte[] data = _packet.getData();
        if (4 > data.length || checksum(data) != data[data.length - 1]) {
            throw new IllegalArgumentException("Bad BUS5277 frame: " + Utils.Bytes2Hex(data));
        }
        address = data[0] & 0xff;
        func = EFunc.values()[data[1]];
        resp = EResp.values()[data[2]];
        body = new BodyRaw(Arrays.copyOfRange(data, 3, data.length - 1));
    }

    private static byte[] frame(EFunc _func, int _address, EResp _resp, byte[] _body) {
        byte[] result = new byte[4 + _body.length];
        result[0] = (byte) _address;
        result[1] = (byte) _func.ordinal();
        result[2] = (byte) _resp.ordinal();
        System.arraycopy(_body, 0, result, 3, _body.length);
        result[result.length - 1] = checksum(result);
        return result;
    }

    // The sum of all bytes before the last one, mod 256.
    private static byte checksum(byte[] _frame) {
        int sum = 0;
        for (int i = 0; i < _frame.length - 1; i++) {
            sum += _frame[i];
        }
        return (byte) sum;
    }

    public int getAddress() {
        return address;
    }

    public EFunc getFunc() {
        return func;
    }

    public EResp getResp() {
        return resp;
    }

    public BodyRaw getBody() {
        return body;
    }
}
