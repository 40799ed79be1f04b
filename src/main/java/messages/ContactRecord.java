/*
 * Holds a String and two raw Lists, so the lists may hold elements of any type.
 */
package messages;

import java.util.List;

public final class ContactRecord {
    public final String first;
    public final List second;
    public final List third;

    public ContactRecord(String first, List second, List third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
