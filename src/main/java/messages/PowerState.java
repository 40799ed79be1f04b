/*
 * Three constants, OFF, ON and STANDBY, with codes 0, 1 and 2.
 */
package messages;

public enum PowerState {
    OFF(0), ON(1), STANDBY(2);

    public final int code;

    PowerState(int code) {
        this.code = code;
    }
}
