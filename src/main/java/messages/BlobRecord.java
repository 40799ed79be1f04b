/*
 * Holds a primitive long and two byte arrays, and a kind 1 round trip keeps a null third array as
 * null.
 */
package messages;

public final class BlobRecord {
    public final long first;
    public final byte[] second;
    public final byte[] third;

    public BlobRecord(long first, byte[] second, byte[] third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
