/*
 * Holds a byte array and two nullable Longs, and the constructor sets each of them once.
 */
package messages;

public final class BytesLongPair {
    public final byte[] first;
    public final Long second;
    public final Long third;

    public BytesLongPair(byte[] first, Long second, Long third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
