// Stand-in for the host's record that opens a block.
package c5277_configuration;

public class BlockstartCR extends ConfigurationRecord {

    public BlockstartCR(int _num, String _name) {
        super(_num, _name);
    }
}
