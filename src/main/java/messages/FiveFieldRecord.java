/*
 * Holds a String, three raw Lists and a byte array in public final fields, and the constructor
 * stores each one exactly as it is passed.
 */
package messages;

import java.util.List;

public final class FiveFieldRecord {
    public final String first;
    public final List second;
    public final List third;
    public final List fourth;
    public final byte[] fifth;

    public FiveFieldRecord(String first, List second, List third, List fourth, byte[] fifth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }
}
