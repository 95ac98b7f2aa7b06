// Stands in for the host framework's record that closes a block of records.
package c5277_configuration;

public class BlockendCR extends ConfigurationRecord {

    public BlockendCR(int _num) {
        super(_num, null);
    }
}
