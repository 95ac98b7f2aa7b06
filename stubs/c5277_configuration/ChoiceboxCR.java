// Stand-in for the host's record whose value is a key of its items.
package c5277_configuration;

import java.util.HashMap;

public class ChoiceboxCR extends ConfigurationRecord {

    public final String value;
    public final HashMap<Integer, String> items;

    public ChoiceboxCR(int _num, String _name, String _value, HashMap<Integer, String> _items) {
        super(_num, _name);
        value = _value;
        items = _items;
    }
}
