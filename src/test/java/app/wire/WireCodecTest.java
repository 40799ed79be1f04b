/*
 * Tests WireCodec mostly by round trips: each value is encoded into a fresh ByteSink and then read
 * back with readValue from a ByteBuffer over those bytes. The standard tags are checked under kind
 * 1. The record and enum tables are checked under kind 0, kind 1 and kinds 2 and -3. Byte strings
 * built by hand with tagged reach decode paths that encode never produces, such as an unmatched
 * enum code or a record payload that is not a list.
 */
package app.wire;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import codec.ByteSink;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import messages.AudioCodec;
import messages.BlobRecord;
import messages.DeviceClass;
import messages.ProfileRecord;
import messages.SessionRecord;
import messages.StreamKind;
import messages.SyncMode;
import messages.TokenRecord;
import messages.WrapperRecord;
import org.junit.jupiter.api.Test;
import types.Channel;
import types.EnumPair;
import types.Format;
import types.RangeRecord;
import types.RangeWrapper;
import types.Region;
import types.StringPair;
import types.TripleRecord2;

class WireCodecTest {
    private static byte[] write(WireCodec codec, Object value) {
        // A fresh sink for each call means the returned array holds only this one value.
        ByteSink out = new ByteSink();
        codec.encode(out, value);
        return out.toByteArray();
    }

    private static Object read(WireCodec codec, byte[] bytes) {
        return codec.readValue(ByteBuffer.wrap(bytes));
    }

    private static Object roundTrip(WireCodec codec, Object value) {
        // Writing and reading use the same codec, so one kind picks the tables on both sides;
        // tagMeaningDependsOnKind is the test where the two sides differ.
        return read(codec, write(codec, value));
    }

    /** A claimed tag followed by the given payload, as encode never writes it. */
    private static byte[] tagged(WireCodec codec, int tag, Object payload) {
        ByteSink out = new ByteSink();
        // ByteArrayOutputStream.write(int) keeps only the low 8 bits, so a tag from 129 to 255
        // goes out as a single byte.
        out.write(tag);
        // The payload carries its own standard tag: for example, 99L becomes LONG tag 4 followed
        // by eight big-endian bytes.
        codec.encode(out, payload);
        return out.toByteArray();
    }

    @Test
    void standardValuesRoundTrip() {
        WireCodec codec = new WireCodec(1);
        assertNull(roundTrip(codec, null));
        assertEquals(true, roundTrip(codec, true));
        assertEquals(false, roundTrip(codec, false));
        // INT and LONG keep the boxed type apart, which assertEquals depends on, because Integer
        // -7 is not equal to Long -7.
        assertEquals(Integer.valueOf(-7), roundTrip(codec, -7));
        assertEquals(Long.valueOf(1L << 40), roundTrip(codec, 1L << 40));
        assertEquals(2.5, roundTrip(codec, 2.5));
        // The STRING length prefix counts UTF-8 bytes, not chars: for example, "Grüße" is 5 chars
        // but 7 bytes.
        assertEquals("Grüße, 日本", roundTrip(codec, "Grüße, 日本"));
        // The value -2 checks that negative bytes survive; assertArrayEquals compares the arrays
        // by content.
        assertArrayEquals(new byte[] {1, -2, 3}, (byte[]) roundTrip(codec, new byte[] {1, -2, 3}));
        Map<Object, Object> map = new LinkedHashMap<>();
        map.put("k", 3L);
        map.put(4, null);
        // A null map value and a null list element travel as NULL tag 0. Decode builds an
        // ArrayList and a LinkedHashMap, and these equal the originals by content.
        List<Object> list = Arrays.asList("a", map, null);
        assertEquals(list, roundTrip(codec, list));
    }

    @Test
    void unknownTypeAndUnknownTagAreRefused() {
        WireCodec codec = new WireCodec(1);
        IllegalArgumentException error = assertThrows(IllegalArgumentException.class, () -> write(codec, new Object()));
        // The error message names the class that could not be encoded.
        assertTrue(error.getMessage().contains("java.lang.Object"));
        // A lone tag byte 200 with no payload after it has to be refused with
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> read(codec, new byte[] {(byte) 200}));
    }

    @Test
    void kindZeroWritesItsRecordsAndRefusesOtherTables() {
        WireCodec codec = new WireCodec(0);
        // Map.of equals whatever map decode returns, because Map equality is decided by the
        // entries.
        FlagsMapRecord record = (FlagsMapRecord) roundTrip(codec, new FlagsMapRecord(true, false, Map.of("n", 1L)));
        assertTrue(record.first);
        assertEquals(false, record.second);
        assertEquals(Map.of("n", 1L), record.third);
        assertTrue(((FlagHolder) roundTrip(codec, new FlagHolder(true))).value);
        // Kind 0 refuses to encode SyncMode, which kind 1 accepts, the same way it refuses an
        // unknown type.
        assertThrows(IllegalArgumentException.class, () -> write(codec, SyncMode.FULL));
    }

    @Test
    void kindOneEnumsReadBackByCode() {
        WireCodec codec = new WireCodec(1);
        // assertSame holds because the decoded value is the constant itself, found again by its
        // code 3.
        assertSame(SyncMode.FULL, roundTrip(codec, SyncMode.FULL));
        // Tag 129 followed by 99L reads back as null under kind 1 instead of throwing.
        assertNull(read(codec, tagged(codec, 129, 99L)));
    }

    @Test
    void kindOneRecordsNestEnumsAndRecords() {
        WireCodec codec = new WireCodec(1);
        // Three enums, a null Long, a list holding an enum and two Booleans put nested tags inside
        // a record that is itself inside a record.
        SessionRecord session = new SessionRecord(true, AudioCodec.OPUS, null, List.of(SyncMode.PULL), StreamKind.VIDEO, DeviceClass.TABLET, false);
        SessionRecord back = ((WrapperRecord) roundTrip(codec, new WrapperRecord(session))).value;
        assertEquals(true, back.first);
        assertSame(AudioCodec.OPUS, back.second);
        assertNull(back.third);
        // The list element comes back as the SyncMode constant, because list elements are also
        // read with readValue.
        assertEquals(List.of(SyncMode.PULL), back.fourth);
        assertSame(StreamKind.VIDEO, back.fifth);
        assertSame(DeviceClass.TABLET, back.sixth);
        assertEquals(false, back.seventh);

        // A TokenRecord sits as a map value, so records nest through MAP entries as well as
        // through fields.
        ProfileRecord profile = (ProfileRecord) roundTrip(codec, new ProfileRecord("id", null, true, 5L, List.of("a", 1L), Map.of("t", new TokenRecord("x")), List.of(), 8L, 9L));
        assertEquals("id", profile.first);
        assertNull(profile.second);
        assertEquals(List.of("a", 1L), profile.fifth);
        assertEquals("x", ((TokenRecord) profile.sixth.get("t")).value);
        assertEquals(List.of(), profile.seventh);
        assertEquals(9L, profile.ninth);

        // A null byte array field is written as NULL and comes back as null.
        BlobRecord blob = (BlobRecord) roundTrip(codec, new BlobRecord(42L, new byte[] {1, 2}, null));
        assertEquals(42L, blob.first);
        assertArrayEquals(new byte[] {1, 2}, blob.second);
        assertNull(blob.third);
    }

    @Test
    void recordPayloadThatIsNotAListReadsBackAsNull() {
        WireCodec codec = new WireCodec(1);
        // Tag 144 is followed by a STRING instead of a list of fields, and reading it gives null
        // instead of throwing.
        assertNull(read(codec, tagged(codec, 144, "not a list")));
        // A primitive field cannot hold null.
        assertThrows(NullPointerException.class, () -> read(codec, tagged(codec, 152, Arrays.asList(null, null, null))));
    }

    @Test
    void defaultKindWritesTypesRecords() {
        WireCodec codec = new WireCodec(2);
        // Under kind 2, a nested StringPair and a list of Channel constants each decode to their
        // own types.
        TripleRecord2 triple = (TripleRecord2) roundTrip(codec, new TripleRecord2(Format.BINARY, new StringPair("a", "b"), List.of(Channel.SECONDARY)));
        assertSame(Format.BINARY, triple.first);
        assertEquals("a", triple.second.first);
        assertEquals("b", triple.second.second);
        assertEquals(List.of(Channel.SECONDARY), triple.third);

        EnumPair pair = (EnumPair) roundTrip(codec, new EnumPair(Region.ASIA, Channel.PRIMARY));
        assertSame(Region.ASIA, pair.first);
        assertSame(Channel.PRIMARY, pair.second);

        // The record's single field is read back, together with a null Double next to a primitive
        // long.
        RangeRecord range = ((RangeWrapper) roundTrip(codec, new RangeWrapper(new RangeRecord(0.5, null, 3L)))).value;
        assertEquals(0.5, range.first);
        assertNull(range.second);
        assertEquals(3L, range.third);
    }

    @Test
    void tagMeaningDependsOnKind() {
        // Kind -3 writes bytes that kind 2 reads back as Channel.SECONDARY.
        byte[] bytes = write(new WireCodec(-3), Channel.SECONDARY);
        assertSame(Channel.SECONDARY, read(new WireCodec(2), bytes));
        // Kind 1 maps the same tag to SyncMode. Code 1 then selects PUSH, whose code is 1 just
        // like SECONDARY's, so the bytes carry only a tag and a code and never the type.
        assertSame(SyncMode.PUSH, read(new WireCodec(1), bytes));
    }
}
