// Stand-in for the BUS5277 library's response codes; code = ordinal.
package ru.p5277.cip.bus5277.enums;

public enum EResp {
    OK, OUT_OF_RANGE
}
