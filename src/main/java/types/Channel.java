/*
 * Two constants with codes 0 and 1, and SECONDARY shares code 1 with SyncMode.PUSH.
 */
package types;

public enum Channel {
    PRIMARY(0), SECONDARY(1);

    public final int code;

    Channel(int code) {
        this.code = code;
    }
}
