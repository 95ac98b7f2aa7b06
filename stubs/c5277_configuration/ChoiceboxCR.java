// Stands in for the host framework's record whose value is one key of its items.
package c5277_configuration;

import java.util.HashMap;

public class ChoiceboxCR extends ConfigurationRecord {

    private final String value;
    private final HashMap<Integer, String> items;

    public ChoiceboxCR(int _num, String _name, String _value, HashMap<Integer, String> _items) {
        super(_num, _name);
        value = _value;
        items = _items;
    }

    public String getValue() {
        return value;
    }

    public HashMap<Integer, String> getItems() {
        return items;
    }
}
