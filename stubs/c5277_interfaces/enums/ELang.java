// Stands in for the host framework's languages.
package c5277_interfaces.enums;

public enum ELang {
    EN, RU
}
