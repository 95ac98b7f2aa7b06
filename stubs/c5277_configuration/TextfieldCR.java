// Stand-in for the host's text record and its pattern (or null).
package c5277_configuration;

public class TextfieldCR extends ConfigurationRecord {

    public final String value;
    public final String pattern;

    public TextfieldCR(int _num, String _name, String _value, String _pattern) {
        super(_num, _name);
        value = _value;
        pattern = _pattern;
    }
}
