/*
 * Holds a String, a byte array and a raw List, and the constructor stores each one as it is
 * passed.
 */
package messages;

import java.util.List;

public final class TripleRecord {
    public final String first;
    public final byte[] second;
    public final List third;

    public TripleRecord(String first, byte[] second, List third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
