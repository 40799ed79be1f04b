/*
 * Three constants, H264, VP8 and VP9, with codes 0, 1 and 2.
 */
package messages;

public enum VideoCodec {
    H264(0), VP8(1), VP9(2);

    public final int code;

    VideoCodec(int code) {
        this.code = code;
    }
}
