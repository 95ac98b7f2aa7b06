// Stand-in for the Wi-Fi gateway module: answers SETTINGS_READ over TCP.
package device;

import c5277_interfaces.Packet;
import c5277_interfaces.enums.EProcResult;
import java.io.IOException;
import java.net.*;
import java.nio.ByteBuffer;
import java.util.*;
import ru.p5277.cip.bus5277.*;
import ru.p5277.cip.bus5277.enums.*;

public class WifiModule {

    private final ServerSocket server;
    private final byte[] memory;

    public WifiModule(int _port, byte[] _memory) throws IOException {
        server = new ServerSocket(_port, 50, InetAddress.getLoopbackAddress());
        memory = _memory;
    }

    public int getPort() {
        return server.getLocalPort();
    }

    // One connection after another; a SETTINGS_READ request is 7 bytes.
    public void serve() {
        while (true) {
            try (Socket socket = server.accept()) {
                for (byte[] frame; 7 == (frame = socket.getInputStream().readNBytes(7)).length; ) {
                    byte[] body = new Bus5277Packet(new Packet(frame, EProcResult.OK)).getBody().getData();
                    int offset = (body[0] & 0xff) * 256 + (body[1] & 0xff);
                    int end = offset + (body[2] & 0xff);
                    boolean inside = end <= memory.length;
                    socket.getOutputStream().write(new Bus5277Packet(EFunc.SETTINGS_READ, frame[0], inside ? EResp.OK : EResp.OUT_OF_RANGE,
                            new BodyRaw(inside ? Arrays.copyOfRange(memory, offset, end) : new byte[0])).getData());
                }
            } catch (IOException | RuntimeException ex) {
                System.err.println(ex);
            }
        }
    }

    // MODE PORT_OR_SITE AP_NAME AP_PASSWORD [HOST_NAME | SERIAL_HEX CODE]
    public static byte[] settings(String... _args) {
        ByteBuffer result = ByteBuffer.allocate(99).put((byte) Integer.parseInt(_args[0])).putShort((short) Integer.parseInt(_args[1]));
        result.put(Arrays.copyOf(_args[2].getBytes(), 32)).put(Arrays.copyOf(_args[3].getBytes(), 32));
        if (5 == _args.length) {
            result.put(Arrays.copyOf(_args[4].getBytes(), 32));
        } else if (6 == _args.length) {
            result.put(Arrays.copyOf(HexFormat.of().parseHex(_args[4]), 8)).put(Arrays.copyOf(_args[5].getBytes(), 8));
        }
        return result.array();
    }

    public static void main(String[] _args) throws IOException {
        WifiModule module = new WifiModule(Integer.parseInt(_args[0]), settings(Arrays.copyOfRange(_args, 1, _args.length)));
        System.out.println("Listening on 127.0.0.1:" + module.getPort());
        module.serve();
    }
}
