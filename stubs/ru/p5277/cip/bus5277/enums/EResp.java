// Stands in for the BUS5277 protocol library's response codes; the code on the wire is the ordinal.
package ru.p5277.cip.bus5277.enums;

public enum EResp {
    OK, OUT_OF_RANGE
}
