package lists;

import java.util.Arrays;
import java.util.List;

public final class ListPacker {
    /**
     * The arguments as a list, in order, nulls kept.
     */
    public static List<Object> listOf(Object... values) {
        return Arrays.asList(values);
    }
}
