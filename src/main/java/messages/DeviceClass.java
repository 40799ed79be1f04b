/*
 * Three constants, each with an int code from 0 to 2 in declaration order.
 */
package messages;

public enum DeviceClass {
    PHONE(0), TABLET(1), DESKTOP(2);

    public final int code;

    DeviceClass(int code) {
        this.code = code;
    }
}
