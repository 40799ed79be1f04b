/*
 * Holds a String and one raw List, both stored as they are passed.
 */
package messages;

import java.util.List;

public final class GroupRecord {
    public final String first;
    public final List second;

    public GroupRecord(String first, List second) {
        this.first = first;
        this.second = second;
    }
}
