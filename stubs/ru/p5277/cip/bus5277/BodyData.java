// Stand-in for the BUS5277 library's SETTINGS_READ body: offset (2 bytes), length.
package ru.p5277.cip.bus5277;

public class BodyData extends BodyRaw {

    public BodyData(int _offset, int _length) {
        super(new byte[]{(byte) (_offset >> 8), (byte) _offset, (byte) _length});
    }
}
