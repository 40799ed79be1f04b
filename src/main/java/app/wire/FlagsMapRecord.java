/*
 * Holds two primitive booleans and a raw Map, and a kind 0 WireCodec restores all three fields.
 */
package app.wire;

import java.util.Map;

public final class FlagsMapRecord {
    public final boolean first;
    public final boolean second;
    public final Map third;

    public FlagsMapRecord(boolean first, boolean second, Map third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
