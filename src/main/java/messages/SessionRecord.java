/*
 * Holds seven fields, all of reference type so each may be null: two Booleans, three enums, a Long
 * and a raw List. A kind 1 WireCodec gives back the enum fields as the same constants.
 */
package messages;

import java.util.List;

public final class SessionRecord {
    public final Boolean first;
    public final AudioCodec second;
    public final Long third;
    public final List fourth;
    public final StreamKind fifth;
    public final DeviceClass sixth;
    public final Boolean seventh;

    public SessionRecord(Boolean first, AudioCodec second, Long third, List fourth, StreamKind fifth, DeviceClass sixth, Boolean seventh) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
    }
}
