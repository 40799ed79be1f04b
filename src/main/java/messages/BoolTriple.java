/*
 * Holds three nullable Booleans in public final fields, and the constructor sets each of them
 * once.
 */
package messages;

public final class BoolTriple {
    public final Boolean first;
    public final Boolean second;
    public final Boolean third;

    public BoolTriple(Boolean first, Boolean second, Boolean third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
