/*
 * Three constants with int codes 0 to 2, in declaration order.
 */
package messages;

public enum SecurityLevel {
    NONE(0), LOW(1), HIGH(2);

    public final int code;

    SecurityLevel(int code) {
        this.code = code;
    }
}
