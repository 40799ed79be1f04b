/*
 * Encodes an enum, a record nested inside another record, and a mixed list into one ByteSink with
 * a kind 1 WireCodec. It then reads the three values back from one ByteBuffer. Each readValue call
 * reads one tag byte and the value after it, so the reads have to follow the order of the writes.
 */
import app.wire.WireCodec;
import codec.ByteSink;
import java.nio.ByteBuffer;
import java.util.List;
import messages.AudioCodec;
import messages.DeviceClass;
import messages.SessionRecord;
import messages.StreamKind;
import messages.SyncMode;
import messages.WrapperRecord;

/** Writes a few values with kind 1 and reads them back from the bytes. */
public class WireCodecExample {
    public static void main(String[] args) {
        WireCodec codec = new WireCodec(1);
        ByteSink out = new ByteSink();
        codec.encode(out, SyncMode.PULL);
        codec.encode(out, new WrapperRecord(new SessionRecord(true, AudioCodec.OPUS, 48000L, List.of("mic"), StreamKind.AUDIO, DeviceClass.PHONE, false)));
        codec.encode(out, List.of("text", 42, SyncMode.FULL));
        byte[] bytes = out.toByteArray();
        System.out.println("wrote " + bytes.length + " bytes");

        ByteBuffer in = ByteBuffer.wrap(bytes);
        System.out.println("enum: " + codec.readValue(in));
        // The cast to WrapperRecord holds only because the second value written was a
        // WrapperRecord, so changing the write order breaks this line.
        SessionRecord session = ((WrapperRecord) codec.readValue(in)).value;
        System.out.println("record: WrapperRecord(SessionRecord(" + session.first + ", " + session.second + ", " + session.third + ", "
                + session.fourth + ", " + session.fifth + ", " + session.sixth + ", " + session.seventh + "))");
        System.out.println("list: " + codec.readValue(in));
    }
}
