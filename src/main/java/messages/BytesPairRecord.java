/*
 * Holds a primitive long, which cannot be null, and a byte array.
 */
package messages;

public final class BytesPairRecord {
    public final long first;
    public final byte[] second;

    public BytesPairRecord(long first, byte[] second) {
        this.first = first;
        this.second = second;
    }
}
