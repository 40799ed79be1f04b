/*
 * Two constants, DIRECT with code 0 and RELAYED with code 1.
 */
package messages;

public enum RoutingType {
    DIRECT(0), RELAYED(1);

    public final int code;

    RoutingType(int code) {
        this.code = code;
    }
}
