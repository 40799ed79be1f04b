/*
 * Two constants, TEXT with code 0 and BINARY with code 1.
 */
package types;

public enum Format {
    TEXT(0), BINARY(1);

    public final int code;

    Format(int code) {
        this.code = code;
    }
}
