/*
 * Two constants with int codes 0 and 1, in declaration order.
 */
package messages;

public enum MediaRole {
    SENDER(0), RECEIVER(1);

    public final int code;

    MediaRole(int code) {
        this.code = code;
    }
}
