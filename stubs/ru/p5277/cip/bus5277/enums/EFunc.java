// Stand-in for the BUS5277 library's functions; code = ordinal.
package ru.p5277.cip.bus5277.enums;

public enum EFunc {
    SETTINGS_READ
}
