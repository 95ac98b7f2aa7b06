// Stands in for the host framework's record that opens a block of records.
package c5277_configuration;

public class BlockstartCR extends ConfigurationRecord {

    public BlockstartCR(int _num, String _name) {
        super(_num, _name);
    }
}
