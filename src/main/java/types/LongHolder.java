/*
 * Holds one nullable Long, set once by the constructor.
 */
package types;

public final class LongHolder {
    public final Long value;

    public LongHolder(Long value) {
        this.value = value;
    }
}
