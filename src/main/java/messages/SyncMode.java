/*
 * Four constants with codes 0 to 3, and kind 1 decodes each code back to its constant.
 */
package messages;

public enum SyncMode {
    NONE(0), PUSH(1), PULL(2), FULL(3);

    public final int code;

    SyncMode(int code) {
        this.code = code;
    }
}
