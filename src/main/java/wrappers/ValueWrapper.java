package wrappers;

import java.util.Collections;
import java.util.List;

public final class ValueWrapper {
    /**
     * A one-element list holding the value, null included, so that a single-field record goes on
     * the wire as a list like every other record.
     */
    public static List<Object> wrap(Object value) {
        return Collections.singletonList(value);
    }
}
