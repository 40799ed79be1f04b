/*
 * Holds a Format, a StringPair and a raw List, and kind 2 restores all three, including enum
 * elements inside the list.
 */
package types;

import java.util.List;

public final class TripleRecord2 {
    public final Format first;
    public final StringPair second;
    public final List third;

    public TripleRecord2(Format first, StringPair second, List third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
