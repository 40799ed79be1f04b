/*
 * Holds nine values: two Strings, a Boolean, three nullable Longs, two raw Lists and a raw Map. A
 * kind 1 WireCodec round trip keeps a null String, an empty list and a TokenRecord that sits
 * inside the map.
 */
package messages;

import java.util.List;
import java.util.Map;

public final class ProfileRecord {
    public final String first;
    public final String second;
    public final Boolean third;
    public final Long fourth;
    public final List fifth;
    public final Map sixth;
    public final List seventh;
    public final Long eighth;
    public final Long ninth;

    public ProfileRecord(String first, String second, Boolean third, Long fourth, List fifth, Map sixth, List seventh, Long eighth, Long ninth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
        this.ninth = ninth;
    }
}
