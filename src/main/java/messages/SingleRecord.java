/*
 * Wraps one BoolPair in a final field that the constructor sets.
 */
package messages;

public final class SingleRecord {
    public final BoolPair value;

    public SingleRecord(BoolPair value) {
        this.value = value;
    }
}
