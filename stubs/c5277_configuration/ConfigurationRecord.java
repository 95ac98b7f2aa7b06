// Stand-in for the host's configuration record.
package c5277_configuration;

public class ConfigurationRecord {

    public final int num;
    public final String name;

    public ConfigurationRecord(int _num, String _name) {
        num = _num;
        name = _name;
    }
}
