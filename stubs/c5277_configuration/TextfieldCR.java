// Stands in for the host framework's text record, with the pattern its value must match (or null).
package c5277_configuration;

public class TextfieldCR extends ConfigurationRecord {

    private final String value;
    private final String pattern;

    public TextfieldCR(int _num, String _name, String _value, String _pattern) {
        super(_num, _name);
        value = _value;
        pattern = _pattern;
    }

    public String getValue() {
        return value;
    }

    public String getPattern() {
        return pattern;
    }
}
