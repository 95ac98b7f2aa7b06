// Stand-in for the host's record that closes a block.
package c5277_configuration;

public class BlockendCR extends ConfigurationRecord {

    public BlockendCR(int _num) {
        super(_num, null);
    }
}
