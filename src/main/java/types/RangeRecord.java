/*
 * Holds two nullable Doubles and a primitive long, and a kind 2 round trip keeps a null second
 * field as null.
 */
package types;

public final class RangeRecord {
    public final Double first;
    public final Double second;
    public final long third;

    public RangeRecord(Double first, Double second, long third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
