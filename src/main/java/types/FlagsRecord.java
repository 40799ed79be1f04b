/*
 * Holds two primitive booleans and a nullable Long, and the constructor sets each of them once.
 */
package types;

public final class FlagsRecord {
    public final boolean first;
    public final boolean second;
    public final Long third;

    public FlagsRecord(boolean first, boolean second, Long third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
