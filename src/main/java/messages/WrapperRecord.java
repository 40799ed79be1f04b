/*
 * Wraps one SessionRecord, and kind 1 writes it and reads it back as a record.
 */
package messages;

public final class WrapperRecord {
    public final SessionRecord value;

    public WrapperRecord(SessionRecord value) {
        this.value = value;
    }
}
