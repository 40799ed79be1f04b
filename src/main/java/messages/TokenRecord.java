/*
 * Holds one String, and kind 1 round-trips it inside a map value.
 */
package messages;

public final class TokenRecord {
    public final String value;

    public TokenRecord(String value) {
        this.value = value;
    }
}
