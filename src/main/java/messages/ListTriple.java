/*
 * Holds three raw Lists, and the constructor stores each of them by reference as it is passed.
 */
package messages;

import java.util.List;

public final class ListTriple {
    public final List first;
    public final List second;
    public final List third;

    public ListTriple(List first, List second, List third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
