/*
 * Holds one nullable Boolean, set once by the constructor.
 */
package messages;

public final class BoolHolder {
    public final Boolean value;

    public BoolHolder(Boolean value) {
        this.value = value;
    }
}
