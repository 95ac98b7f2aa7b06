// Stand-in for the BUS5277 library's frame: address, function, response code, body, checksum.
package ru.p5277.cip.bus5277;

import c5277_interfaces.Packet;
import c5277_interfaces.enums.EProcResult;
import java.util.Arrays;
import ru.p5277.cip.bus5277.enums.*;

public class Bus5277Packet extends Packet {

    public Bus5277Packet(EFunc _func, int _address, BodyRaw _body) {
        this(_func, _address, EResp.OK, _body);
    }

    public Bus5277Packet(EFunc _func, int _address, EResp _resp, BodyRaw _body) {
        super(frame(new byte[]{(byte) _address, (byte) _func.ordinal(), (byte) _resp.ordinal()}, _body.getData()), EProcResult.OK);
    }

    public Bus5277Packet(Packet _packet) {
        super(_packet.getData(), _packet.getResult());
        if (4 > getData().length || checksum(getData()) != getData()[getData().length - 1]) {
            throw new IllegalArgumentException("Bad BUS5277 frame");
        }
    }

    private static byte[] frame(byte[] _head, byte[] _body) {
        byte[] result = Arrays.copyOf(_head, 4 + _body.length);
        System.arraycopy(_body, 0, result, 3, _body.length);
        result[result.length - 1] = checksum(result);
        return result;
    }

    private static byte checksum(byte[] _frame) {
        int sum = 0;
        for (int i = 0; i < _frame.length - 1; i++) {
            sum += _frame[i];
        }
        return (byte) sum;
    }

    public EResp getResp() {
        return EResp.values()[getData()[2]];
    }

    public BodyRaw getBody() {
        return new BodyRaw(Arrays.copyOfRange(getData(), 3, getData().length - 1));
    }
}
