/*
 * Pairs a Region with a Channel, and kind 2 round-trips both constants.
 */
package types;

public final class EnumPair {
    public final Region first;
    public final Channel second;

    public EnumPair(Region first, Channel second) {
        this.first = first;
        this.second = second;
    }
}
