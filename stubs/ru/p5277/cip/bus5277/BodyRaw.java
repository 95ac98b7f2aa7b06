// Stand-in for the BUS5277 library's body of plain bytes.
package ru.p5277.cip.bus5277;

public class BodyRaw {

    private final byte[] data;

    public BodyRaw(byte[] _data) {
        data = _data;
    }

    public byte[] getData() {
        return data;
    }
}
