// Stands in for the host framework's configuration record: a numbered, named entry.
package c5277_configuration;

public class ConfigurationRecord {

    private final int num;
    private final String name;

    public ConfigurationRecord(int _num, String _name) {
        num = _num;
        name = _name;
    }

    public int getNum() {
        return num;
    }

    public String getName() {
        return name;
    }
}
