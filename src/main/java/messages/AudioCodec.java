/*
 * Three constants, each with an int code from 0 to 2 in declaration order.
 */
package messages;

public enum AudioCodec {
    PCM(0), OPUS(1), AAC(2);

    public final int code;

    AudioCodec(int code) {
        this.code = code;
    }
}
