// Stands in for the BUS5277 protocol library's functions; the code on the wire is the ordinal.
package ru.p5277.cip.bus5277.enums;

public enum EFunc {
    SETTINGS_READ
}
