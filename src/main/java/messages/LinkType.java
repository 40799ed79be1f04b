/*
 * Two constants, WIRED with code 0 and WIRELESS with code 1.
 */
package messages;

public enum LinkType {
    WIRED(0), WIRELESS(1);

    public final int code;

    LinkType(int code) {
        this.code = code;
    }
}
