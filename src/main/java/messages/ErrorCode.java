/*
 * Three constants with int codes 0 to 2, in the order they are declared.
 */
package messages;

public enum ErrorCode {
    NONE(0), TIMEOUT(1), REFUSED(2);

    public final int code;

    ErrorCode(int code) {
        this.code = code;
    }
}
