/*
 * Two constants, AUDIO with code 0 and VIDEO with code 1.
 */
package messages;

public enum TrackKind {
    AUDIO(0), VIDEO(1);

    public final int code;

    TrackKind(int code) {
        this.code = code;
    }
}
