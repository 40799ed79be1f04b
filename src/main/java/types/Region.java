/*
 * Three constants, EUROPE, AMERICA and ASIA, with codes 0 to 2.
 */
package types;

public enum Region {
    EUROPE(0), AMERICA(1), ASIA(2);

    public final int code;

    Region(int code) {
        this.code = code;
    }
}
