/*
 * Two constants, with V1 coded 0 and V2 coded 1.
 */
package messages;

public enum ProtocolVersion {
    V1(0), V2(1);

    public final int code;

    ProtocolVersion(int code) {
        this.code = code;
    }
}
