/*
 * Holds a String and four primitive longs, all set by the constructor, and only the String may be
 * null.
 */
package messages;

public final class TimestampRecord {
    public final String first;
    public final long second;
    public final long third;
    public final long fourth;
    public final long fifth;

    public TimestampRecord(String first, long second, long third, long fourth, long fifth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }
}
