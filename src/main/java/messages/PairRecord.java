/*
 * Pairs a BoolTriple with a BoolHolder, both stored as they are passed.
 */
package messages;

public final class PairRecord {
    public final BoolTriple first;
    public final BoolHolder second;

    public PairRecord(BoolTriple first, BoolHolder second) {
        this.first = first;
        this.second = second;
    }
}
