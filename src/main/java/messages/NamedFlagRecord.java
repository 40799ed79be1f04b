/*
 * Holds a String, a primitive boolean that cannot be null, and a raw List.
 */
package messages;

import java.util.List;

public final class NamedFlagRecord {
    public final String first;
    public final boolean second;
    public final List third;

    public NamedFlagRecord(String first, boolean second, List third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
