/*
 * Three constants with int codes 0 to 2, in declaration order.
 */
package messages;

public enum ZoomLevel {
    SMALL(0), MEDIUM(1), LARGE(2);

    public final int code;

    ZoomLevel(int code) {
        this.code = code;
    }
}
