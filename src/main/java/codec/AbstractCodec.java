package codec;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Standard codec: tags below 129 for null, booleans, numbers, strings, byte arrays, lists and maps.
 * Numbers and lengths are big-endian, as ByteBuffer reads them by default. Subclasses claim the
 * tags from 129 on.
 */
public abstract class AbstractCodec {
    private static final byte NULL = 0;
    private static final byte TRUE = 1;
    private static final byte FALSE = 2;
    private static final byte INT = 3;
    private static final byte LONG = 4;
    private static final byte DOUBLE = 5;
    private static final byte STRING = 6;
    private static final byte BYTES = 7;
    private static final byte LIST = 8;
    private static final byte MAP = 9;

    /**
     * Writes one tag byte, then the payload. List elements and map entries go through encode
     * again, so a subclass writes the values of its own types inside them.
     */
    public void encode(ByteSink out, Object value) {
        if (value == null) {
            out.write(NULL);
        } else if (value instanceof Boolean) {
            out.write((Boolean) value ? TRUE : FALSE);
        } else if (value instanceof Integer) {
            out.write(INT);
            writeInt(out, (Integer) value);
        } else if (value instanceof Long) {
            out.write(LONG);
            out.writeBytes(ByteBuffer.allocate(8).putLong((Long) value).array());
        } else if (value instanceof Double) {
            out.write(DOUBLE);
            out.writeBytes(ByteBuffer.allocate(8).putDouble((Double) value).array());
        } else if (value instanceof String) {
            out.write(STRING);
            writeBytes(out, ((String) value).getBytes(StandardCharsets.UTF_8));
        } else if (value instanceof byte[]) {
            out.write(BYTES);
            writeBytes(out, (byte[]) value);
        } else if (value instanceof List) {
            out.write(LIST);
            writeInt(out, ((List<?>) value).size());
            for (Object element : (List<?>) value) {
                encode(out, element);
            }
        } else if (value instanceof Map) {
            out.write(MAP);
            writeInt(out, ((Map<?, ?>) value).size());
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                encode(out, entry.getKey());
                encode(out, entry.getValue());
            }
        } else {
            throw new IllegalArgumentException("Cannot encode " + value.getClass().getName());
        }
    }

    /**
     * Reads the payload of a tag that encode wrote. List elements and map entries are read with
     * readValue, so a subclass reads its own types back inside them.
     */
    public Object decode(byte tag, ByteBuffer in) {
        switch (tag) {
            case NULL:
                return null;
            case TRUE:
                return true;
            case FALSE:
                return false;
            case INT:
                return in.getInt();
            case LONG:
                return in.getLong();
            case DOUBLE:
                return in.getDouble();
            case STRING:
                return new String(readBytes(in), StandardCharsets.UTF_8);
            case BYTES:
                return readBytes(in);
            case LIST: {
                int size = in.getInt();
                List<Object> list = new ArrayList<>();
                for (int i = 0; i < size; i++) {
                    list.add(readValue(in));
                }
                return list;
            }
            case MAP: {
                int size = in.getInt();
                Map<Object, Object> map = new LinkedHashMap<>();
                for (int i = 0; i < size; i++) {
                    map.put(readValue(in), readValue(in));
                }
                return map;
            }
            default:
                throw new IllegalArgumentException("Unknown tag " + (tag & 0xff));
        }
    }

    /**
     * Reads one tag byte and the value that follows it.
     */
    public Object readValue(ByteBuffer in) {
        return decode(in.get(), in);
    }

    private static void writeInt(ByteSink out, int value) {
        out.writeBytes(ByteBuffer.allocate(4).putInt(value).array());
    }

    private static void writeBytes(ByteSink out, byte[] bytes) {
        writeInt(out, bytes.length);
        out.writeBytes(bytes);
    }

    private static byte[] readBytes(ByteBuffer in) {
        byte[] bytes = new byte[in.getInt()];
        in.get(bytes);
        return bytes;
    }
}
