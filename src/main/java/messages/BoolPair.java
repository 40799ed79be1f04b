/*
 * Holds two nullable Booleans in final fields that the constructor sets.
 */
package messages;

public final class BoolPair {
    public final Boolean first;
    public final Boolean second;

    public BoolPair(Boolean first, Boolean second) {
        this.first = first;
        this.second = second;
    }
}
