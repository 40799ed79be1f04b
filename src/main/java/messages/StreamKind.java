/*
 * Three constants with codes 0 to 2, and kind 1 restores them by that code.
 */
package messages;

public enum StreamKind {
    AUDIO(0), VIDEO(1), DATA(2);

    public final int code;

    StreamKind(int code) {
        this.code = code;
    }
}
