/*
 * Has the same field layout as BytesLongPair: a byte array and two nullable Longs, each set once.
 */
package messages;

public final class BytesLongPairAlt {
    public final byte[] first;
    public final Long second;
    public final Long third;

    public BytesLongPairAlt(byte[] first, Long second, Long third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
