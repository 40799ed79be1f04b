package codec;

import java.io.ByteArrayOutputStream;

/**
 * What a codec writes to. The written bytes are taken out with {@link #toByteArray()}.
 */
public class ByteSink extends ByteArrayOutputStream {
}
