/*
 * Wraps one RangeRecord, and kind 2 writes it and reads it back as a record.
 */
package types;

public final class RangeWrapper {
    public final RangeRecord value;

    public RangeWrapper(RangeRecord value) {
        this.value = value;
    }
}
