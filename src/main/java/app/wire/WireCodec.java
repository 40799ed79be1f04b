/*
 * Turns application enums and records into tagged values for the base codec and back again. encode
 * chooses a branch from kind. For a type that branch knows, it writes a one-byte tag and then
 * hands a payload back to encode: an enum's code as a long, or a record's fields packed by
 * ListPacker.listOf or ValueWrapper.wrap. decode receives a tag the base codec has already read,
 * reads the payload with readValue and rebuilds the object; tags it does not know go to
 * AbstractCodec.decode. The only state is kind, fixed at construction, and a stream decodes
 * correctly only with the same kind, because each branch gives the same tag numbers to different
 * types.
 */
package app.wire;

import messages.AudioCodec;
import messages.BlobRecord;
import messages.BoolHolder;
import messages.BoolPair;
import messages.BoolTriple;
import messages.BytesLongPair;
import messages.BytesLongPairAlt;
import messages.BytesPairRecord;
import messages.ContactRecord;
import messages.DeviceClass;
import messages.ErrorCode;
import messages.FiveFieldRecord;
import messages.GroupRecord;
import messages.LinkType;
import messages.ListTriple;
import messages.MediaRole;
import messages.NamedFlagRecord;
import messages.PairRecord;
import messages.PowerState;
import messages.ProfileRecord;
import messages.ProtocolVersion;
import messages.RoutingType;
import messages.ScreenOrientation;
import messages.SecurityLevel;
import messages.SessionRecord;
import messages.SingleRecord;
import messages.StreamKind;
import messages.SyncMode;
import messages.TimestampRecord;
import messages.TokenRecord;
import messages.TrackKind;
import messages.TripleRecord;
import messages.VideoCodec;
import messages.WrapperRecord;
import messages.ZoomLevel;

import java.nio.ByteBuffer;
import java.util.List;
import java.util.Map;

import codec.AbstractCodec;
import codec.ByteSink;

import lists.ListPacker;

import types.Channel;
import types.EnumPair;
import types.FlagsRecord;
import types.Format;
import types.LongHolder;
import types.RangeRecord;
import types.RangeWrapper;
import types.Region;
import types.StringPair;
import types.TripleRecord2;

import wrappers.ValueWrapper;

/**
 * Codec whose type tags (from 129 on) depend on {@code kind}: each kind reads and writes its own
 * set of enums and records. Enums go on the wire as their code, records as the list of their fields.
 */
public final class WireCodec extends AbstractCodec {
    /**
     * Selects the type table. 0 and 1 have their own branches, and every other value, negative
     * ones included, uses the default branch. Because it is final and read on every call, one
     * instance always encodes and decodes with the same table.
     */
    public final int kind;

    /**
     * Accepts any int without checking it. A kind other than 0 or 1 is not an error; it selects
     * the default table.
     */
    public WireCodec(int kind) {
        this.kind = kind;
    }

    /**
     * Each kind is a chain of instanceof tests, and the first match writes its tag before the
     * payload. The payload is written by calling this same method again. A Long matches none of
     * the tests in any kind, so the recursive calls for enum codes always end in the base class. A
     * value that matches no test in the current kind is also passed to the base class unchanged.
     */
    @Override public final void encode(ByteSink out, Object value) {
        switch (kind) {
            // Kind 0 knows only two record types, on tags 129 and 130. The kind-0 decode branch
            // expects the same tags, with the fields in the same positions.
            case 0:
                if (value instanceof FlagsMapRecord) {
                    out.write(129);
                    // The field order here fixes the list positions. decode reads first, second
                    // and third back as elements 0, 1 and 2: the first two as booleans and the
                    // third as a Map.
                    encode(out, ListPacker.listOf(((FlagsMapRecord) value).first, ((FlagsMapRecord) value).second, ((FlagsMapRecord) value).third));
                } else if (value instanceof FlagHolder) {
                    out.write(130);
                    // A one-field record goes through ValueWrapper.wrap instead of listOf. The
                    // matching decode branch still reads it as element 0 of a List, so the wrapped
                    // form has to come back from readValue as a list.
                    encode(out, ValueWrapper.wrap(((FlagHolder) value).value));
                } else {
                    // A null value also ends up here, because instanceof is false for null in
                    // every test. Null handling is therefore left entirely to the base class.
                    super.encode(out, value);
                }
                return;
            // Kind 1 uses tags 129 to 143 for fifteen enums and 144 to 163 for twenty records.
            // These ranges must stay in step with the kind-1 decode branch, which tests the same
            // numbers with the same meanings.
            case 1:
                if (value instanceof SyncMode) {
                    out.write(129);
                    // The int code is widened to long so the payload is a Long, the type the
                    // decode branch casts the read value to. A code of 7, for example, goes out as
                    // tag 129 followed by 7L.
                    encode(out, (long) ((SyncMode) value).code);
                } else if (value instanceof PowerState) {
                    out.write(130);
                    encode(out, (long) ((PowerState) value).code);
                } else if (value instanceof ZoomLevel) {
                    out.write(131);
                    encode(out, (long) ((ZoomLevel) value).code);
                } else if (value instanceof ErrorCode) {
                    out.write(132);
                    encode(out, (long) ((ErrorCode) value).code);
                } else if (value instanceof RoutingType) {
                    out.write(133);
                    encode(out, (long) ((RoutingType) value).code);
                } else if (value instanceof ScreenOrientation) {
                    out.write(134);
                    encode(out, (long) ((ScreenOrientation) value).code);
                } else if (value instanceof AudioCodec) {
                    out.write(135);
                    encode(out, (long) ((AudioCodec) value).code);
                } else if (value instanceof VideoCodec) {
                    out.write(136);
                    encode(out, (long) ((VideoCodec) value).code);
                } else if (value instanceof StreamKind) {
                    out.write(137);
                    encode(out, (long) ((StreamKind) value).code);
                } else if (value instanceof DeviceClass) {
                    out.write(138);
                    encode(out, (long) ((DeviceClass) value).code);
                } else if (value instanceof LinkType) {
                    out.write(139);
                    encode(out, (long) ((LinkType) value).code);
                } else if (value instanceof TrackKind) {
                    out.write(140);
                    encode(out, (long) ((TrackKind) value).code);
                } else if (value instanceof MediaRole) {
                    out.write(141);
                    encode(out, (long) ((MediaRole) value).code);
                } else if (value instanceof ProtocolVersion) {
                    out.write(142);
                    encode(out, (long) ((ProtocolVersion) value).code);
                } else if (value instanceof SecurityLevel) {
                    out.write(143);
                    encode(out, (long) ((SecurityLevel) value).code);
                } else if (value instanceof ProfileRecord) {
                    out.write(144);
                    // Nine fields are written in order, first to ninth. decode reads them back as
                    // elements 0 to 8 with the types String, String, Boolean, Long, List, Map,
                    // List, Long, Long. Adding or reordering a field means changing both places.
                    encode(out, ListPacker.listOf(((ProfileRecord) value).first, ((ProfileRecord) value).second, ((ProfileRecord) value).third, ((ProfileRecord) value).fourth, ((ProfileRecord) value).fifth, ((ProfileRecord) value).sixth, ((ProfileRecord) value).seventh, ((ProfileRecord) value).eighth, ((ProfileRecord) value).ninth));
                } else if (value instanceof GroupRecord) {
                    out.write(145);
                    encode(out, ListPacker.listOf(((GroupRecord) value).first, ((GroupRecord) value).second));
                } else if (value instanceof ContactRecord) {
                    out.write(146);
                    encode(out, ListPacker.listOf(((ContactRecord) value).first, ((ContactRecord) value).second, ((ContactRecord) value).third));
                } else if (value instanceof TokenRecord) {
                    out.write(147);
                    // TokenRecord has one field and is wrapped like the other single-value
                    // records. Its decode branch expects that field back as a String at element 0.
                    encode(out, ValueWrapper.wrap(((TokenRecord) value).value));
                } else if (value instanceof TimestampRecord) {
                    out.write(148);
                    encode(out, ListPacker.listOf(((TimestampRecord) value).first, ((TimestampRecord) value).second, ((TimestampRecord) value).third, ((TimestampRecord) value).fourth, ((TimestampRecord) value).fifth));
                } else if (value instanceof SessionRecord) {
                    out.write(149);
                    // Three of these seven fields are enums of this kind: an AudioCodec, a
                    // StreamKind and a DeviceClass at positions 1, 4 and 5. decode casts them
                    // directly, so they must come back from readValue as those enum objects, not
                    // as raw codes.
                    encode(out, ListPacker.listOf(((SessionRecord) value).first, ((SessionRecord) value).second, ((SessionRecord) value).third, ((SessionRecord) value).fourth, ((SessionRecord) value).fifth, ((SessionRecord) value).sixth, ((SessionRecord) value).seventh));
                } else if (value instanceof WrapperRecord) {
                    out.write(150);
                    // The wrapped value is itself a SessionRecord, so the cast at decode tag 150
                    // succeeds only if the nested record was read back as a SessionRecord object.
                    encode(out, ValueWrapper.wrap(((WrapperRecord) value).value));
                } else if (value instanceof ListTriple) {
                    out.write(151);
                    encode(out, ListPacker.listOf(((ListTriple) value).first, ((ListTriple) value).second, ((ListTriple) value).third));
                } else if (value instanceof BlobRecord) {
                    out.write(152);
                    encode(out, ListPacker.listOf(((BlobRecord) value).first, ((BlobRecord) value).second, ((BlobRecord) value).third));
                } else if (value instanceof BytesPairRecord) {
                    out.write(153);
                    encode(out, ListPacker.listOf(((BytesPairRecord) value).first, ((BytesPairRecord) value).second));
                } else if (value instanceof BoolTriple) {
                    out.write(154);
                    encode(out, ListPacker.listOf(((BoolTriple) value).first, ((BoolTriple) value).second, ((BoolTriple) value).third));
                } else if (value instanceof BoolHolder) {
                    out.write(155);
                    encode(out, ValueWrapper.wrap(((BoolHolder) value).value));
                } else if (value instanceof PairRecord) {
                    out.write(156);
                    // PairRecord nests a BoolTriple and a BoolHolder, which have their own tags,
                    // 154 and 155, in this same branch.
                    encode(out, ListPacker.listOf(((PairRecord) value).first, ((PairRecord) value).second));
                } else if (value instanceof BoolPair) {
                    out.write(157);
                    encode(out, ListPacker.listOf(((BoolPair) value).first, ((BoolPair) value).second));
                } else if (value instanceof SingleRecord) {
                    out.write(158);
                    encode(out, ValueWrapper.wrap(((SingleRecord) value).value));
                } else if (value instanceof NamedFlagRecord) {
                    out.write(159);
                    encode(out, ListPacker.listOf(((NamedFlagRecord) value).first, ((NamedFlagRecord) value).second, ((NamedFlagRecord) value).third));
                } else if (value instanceof FiveFieldRecord) {
                    out.write(160);
                    encode(out, ListPacker.listOf(((FiveFieldRecord) value).first, ((FiveFieldRecord) value).second, ((FiveFieldRecord) value).third, ((FiveFieldRecord) value).fourth, ((FiveFieldRecord) value).fifth));
                } else if (value instanceof TripleRecord) {
                    out.write(161);
                    encode(out, ListPacker.listOf(((TripleRecord) value).first, ((TripleRecord) value).second, ((TripleRecord) value).third));
                } else if (value instanceof BytesLongPair) {
                    out.write(162);
                    // BytesLongPair and BytesLongPairAlt are packed the same way and told apart
                    // only by tags 162 and 163. decode builds the type named by the tag, so
                    // swapping those numbers would swap the types read back.
                    encode(out, ListPacker.listOf(((BytesLongPair) value).first, ((BytesLongPair) value).second, ((BytesLongPair) value).third));
                } else if (value instanceof BytesLongPairAlt) {
                    out.write(163);
                    encode(out, ListPacker.listOf(((BytesLongPairAlt) value).first, ((BytesLongPairAlt) value).second, ((BytesLongPairAlt) value).third));
                } else {
                    super.encode(out, value);
                }
                return;
            // Any kind other than 0 or 1 lands here, with tags 129 to 131 for three enums and 132
            // to 138 for seven records.
            default:
                if (value instanceof Channel) {
                    out.write(129);
                    encode(out, (long) ((Channel) value).code);
                } else if (value instanceof Region) {
                    out.write(130);
                    encode(out, (long) ((Region) value).code);
                } else if (value instanceof Format) {
                    out.write(131);
                    encode(out, (long) ((Format) value).code);
                } else if (value instanceof FlagsRecord) {
                    out.write(132);
                    encode(out, ListPacker.listOf(((FlagsRecord) value).first, ((FlagsRecord) value).second, ((FlagsRecord) value).third));
                } else if (value instanceof RangeRecord) {
                    out.write(133);
                    encode(out, ListPacker.listOf(((RangeRecord) value).first, ((RangeRecord) value).second, ((RangeRecord) value).third));
                } else if (value instanceof RangeWrapper) {
                    out.write(134);
                    // RangeWrapper wraps a RangeRecord, whose decode branch at tag 133 expects two
                    // Doubles and a long.
                    encode(out, ValueWrapper.wrap(((RangeWrapper) value).value));
                } else if (value instanceof LongHolder) {
                    out.write(135);
                    encode(out, ValueWrapper.wrap(((LongHolder) value).value));
                } else if (value instanceof EnumPair) {
                    out.write(136);
                    encode(out, ListPacker.listOf(((EnumPair) value).first, ((EnumPair) value).second));
                } else if (value instanceof StringPair) {
                    out.write(137);
                    encode(out, ListPacker.listOf(((StringPair) value).first, ((StringPair) value).second));
                } else if (value instanceof TripleRecord2) {
                    out.write(138);
                    encode(out, ListPacker.listOf(((TripleRecord2) value).first, ((TripleRecord2) value).second, ((TripleRecord2) value).third));
                } else {
                    super.encode(out, value);
                }
                return;
        }
    }

    /**
     * Called with the tag byte already read. Tags are compared through (byte) casts because Java
     * bytes are signed: (byte)129 is -127, so a tag of 129 arrives here as -127 and matches only
     * through the cast. Each kind tests its tags in turn and returns on the first match. For a tag
     * that none of them matches, this method reads nothing from in before handing it to
     * AbstractCodec.decode.
     */
    @Override public final Object decode(byte tag, ByteBuffer in) {
        switch (kind) {
            case 0:
                if (tag == (byte)129) {
                    Object raw = readValue(in);
                    // A payload that is not a List, null included, makes the record null rather
                    // than raising an exception. Only a List is unpacked.
                    List<?> fields = raw instanceof List ? (List<?>) raw : null;
                    // The (boolean) casts unbox, so a null at element 0 or 1 throws
                    // NullPointerException, while a null Map at element 2 passes through. A list
                    // shorter than three elements throws IndexOutOfBoundsException from get.
                    return (fields != null ? new FlagsMapRecord((boolean) fields.get(0), (boolean) fields.get(1), (Map) fields.get(2)) : null);
                }
                if (tag == (byte)130) {
                    Object raw = readValue(in);
                    List<?> fields = raw instanceof List ? (List<?>) raw : null;
                    // Reads the single field of FlagHolder as element 0 of the list and ignores
                    // any further elements.
                    return (fields != null ? new FlagHolder((boolean) fields.get(0)) : null);
                }
                // Kind 0 defines nothing beyond 130, so tags from 131 upward are decoded by the
                // parent, along with the base codec's own tags.
                return super.decode(tag, in);
            case 1:
                // Enums are looked up by their code; an unknown code gives null.
                if (tag == (byte)129) {
                    // Unlike the record branches, the enum branches cast the payload straight to
                    // Long. A payload of any other type throws ClassCastException instead of
                    // giving null.
                    Long raw = (Long) readValue(in);
                    // A null payload returns null before the lookup; otherwise the unboxing below
                    // would turn it into a NullPointerException.
                    if (raw == null) return null;
                    // values() returns a fresh array on each call and the scan is linear, so each
                    // enum decode makes one pass over the constants. If two constants share a
                    // code, the first one wins.
                    for (SyncMode entry : SyncMode.values()) {
                        // The long is narrowed to int before the comparison, which keeps only its
                        // low 32 bits. 7L becomes 7, but 4294967297L becomes 1 and would match a
                        // constant with code 1.
                        if (entry.code == (int) (long) raw) return entry;
                    }
                    return null;
                }
                if (tag == (byte)130) {
                    Long raw = (Long) readValue(in);
                    if (raw == null) return null;
                    for (PowerState entry : PowerState.values()) {
                        if (entry.code == (int) (long) raw) return entry;
                    }
                    return null;
                }
                if (tag == (byte)131) {
                    Long raw = (Long) readValue(in);
                    if (raw == null) return null;
                    for (ZoomLevel entry : ZoomLevel.values()) {
                        if (entry.code == (int) (long) raw) return entry;
                    }
                    return null;
                }
                if (tag == (byte)132) {
                    Long raw = (Long) readValue(in);
                    if (raw == null) return null;
                    for (ErrorCode entry : ErrorCode.values()) {
                        if (entry.code == (int) (long) raw) return entry;
                    }
                    return null;
                }
                if (tag == (byte)133) {
                    Long raw = (Long) readValue(in);
                    if (raw == null) return null;
                    for (RoutingType entry : RoutingType.values()) {
                        if (entry.code == (int) (long) raw) return entry;
                    }
                    return null;
                }
                if (tag == (byte)134) {
                    Long raw = (Long) readValue(in);
                    if (raw == null) return null;
                    for (ScreenOrientation entry : ScreenOrientation.values()) {
                        if (entry.code == (int) (long) raw) return entry;
                    }
                    return null;
                }
                if (tag == (byte)135) {
                    Long raw = (Long) readValue(in);
                    if (raw == null) return null;
                    for (AudioCodec entry : AudioCodec.values()) {
                        if (entry.code == (int) (long) raw) return entry;
                    }
                    return null;
                }
                if (tag == (byte)136) {
                    Long raw = (Long) readValue(in);
                    if (raw == null) return null;
                    for (VideoCodec entry : VideoCodec.values()) {
                        if (entry.code == (int) (long) raw) return entry;
                    }
                    return null;
                }
                if (tag == (byte)137) {
                    Long raw = (Long) readValue(in);
                    if (raw == null) return null;
                    for (StreamKind entry : StreamKind.values()) {
                        if (entry.code == (int) (long) raw) return entry;
                    }
                    return null;
                }
                if (tag == (byte)138) {
                    Long raw = (Long) readValue(in);
                    if (raw == null) return null;
                    for (DeviceClass entry : DeviceClass.values()) {
                        if (entry.code == (int) (long) raw) return entry;
                    }
                    return null;
                }
                if (tag == (byte)139) {
                    Long raw = (Long) readValue(in);
                    if (raw == null) return null;
                    for (LinkType entry : LinkType.values()) {
                        if (entry.code == (int) (long) raw) return entry;
                    }
                    return null;
                }
                if (tag == (byte)140) {
                    Long raw = (Long) readValue(in);
                    if (raw == null) return null;
                    for (TrackKind entry : TrackKind.values()) {
                        if (entry.code == (int) (long) raw) return entry;
                    }
                    return null;
                }
                if (tag == (byte)141) {
                    Long raw = (Long) readValue(in);
                    if (raw == null) return null;
                    for (MediaRole entry : MediaRole.values()) {
                        if (entry.code == (int) (long) raw) return entry;
                    }
                    return null;
                }
                if (tag == (byte)142) {
                    Long raw = (Long) readValue(in);
                    if (raw == null) return null;
                    for (ProtocolVersion entry : ProtocolVersion.values()) {
                        if (entry.code == (int) (long) raw) return entry;
                    }
                    return null;
                }
                if (tag == (byte)143) {
                    Long raw = (Long) readValue(in);
                    if (raw == null) return null;
                    for (SecurityLevel entry : SecurityLevel.values()) {
                        if (entry.code == (int) (long) raw) return entry;
                    }
                    return null;
                }
                // The kind-1 records start at tag 144, right after the fifteen enums.
                if (tag == (byte)144) {
                    Object raw = readValue(in);
                    List<?> fields = raw instanceof List ? (List<?>) raw : null;
                    // Boxed casts such as (Boolean) and (Long) let a null field reach the
                    // constructor. The positions must match the listOf order used for tag 144 in
                    // encode.
                    return (fields != null ? new ProfileRecord((String) fields.get(0), (String) fields.get(1), (Boolean) fields.get(2), (Long) fields.get(3), (List) fields.get(4), (Map) fields.get(5), (List) fields.get(6), (Long) fields.get(7), (Long) fields.get(8)) : null);
                }
                if (tag == (byte)145) {
                    Object raw = readValue(in);
                    List<?> fields = raw instanceof List ? (List<?>) raw : null;
                    return (fields != null ? new GroupRecord((String) fields.get(0), (List) fields.get(1)) : null);
                }
                if (tag == (byte)146) {
                    Object raw = readValue(in);
                    List<?> fields = raw instanceof List ? (List<?>) raw : null;
                    return (fields != null ? new ContactRecord((String) fields.get(0), (List) fields.get(1), (List) fields.get(2)) : null);
                }
                if (tag == (byte)147) {
                    Object raw = readValue(in);
                    List<?> fields = raw instanceof List ? (List<?>) raw : null;
                    return (fields != null ? new TokenRecord((String) fields.get(0)) : null);
                }
                if (tag == (byte)148) {
                    Object raw = readValue(in);
                    List<?> fields = raw instanceof List ? (List<?>) raw : null;
                    // Here the four numeric fields use primitive (long) casts, which unbox. A null
                    // at elements 1 to 4 therefore throws NullPointerException, where the boxed
                    // (Long) casts of other records would pass null through.
                    return (fields != null ? new TimestampRecord((String) fields.get(0), (long) fields.get(1), (long) fields.get(2), (long) fields.get(3), (long) fields.get(4)) : null);
                }
                if (tag == (byte)149) {
                    Object raw = readValue(in);
                    List<?> fields = raw instanceof List ? (List<?>) raw : null;
                    // Elements 1, 4 and 5 are cast to enum types, so they must already be enum
                    // objects in the list readValue returns. An element left as a bare Long would
                    // throw ClassCastException here.
                    return (fields != null ? new SessionRecord((Boolean) fields.get(0), (AudioCodec) fields.get(1), (Long) fields.get(2), (List) fields.get(3), (StreamKind) fields.get(4), (DeviceClass) fields.get(5), (Boolean) fields.get(6)) : null);
                }
                if (tag == (byte)150) {
                    Object raw = readValue(in);
                    List<?> fields = raw instanceof List ? (List<?>) raw : null;
                    return (fields != null ? new WrapperRecord((SessionRecord) fields.get(0)) : null);
                }
                if (tag == (byte)151) {
                    Object raw = readValue(in);
                    List<?> fields = raw instanceof List ? (List<?>) raw : null;
                    return (fields != null ? new ListTriple((List) fields.get(0), (List) fields.get(1), (List) fields.get(2)) : null);
                }
                if (tag == (byte)152) {
                    Object raw = readValue(in);
                    List<?> fields = raw instanceof List ? (List<?>) raw : null;
                    // Element 0 is unboxed with (long) and elements 1 and 2 are cast to byte[], so
                    // the byte fields must come back from readValue as byte arrays.
                    return (fields != null ? new BlobRecord((long) fields.get(0), (byte[]) fields.get(1), (byte[]) fields.get(2)) : null);
                }
                if (tag == (byte)153) {
                    Object raw = readValue(in);
                    List<?> fields = raw instanceof List ? (List<?>) raw : null;
                    return (fields != null ? new BytesPairRecord((long) fields.get(0), (byte[]) fields.get(1)) : null);
                }
                if (tag == (byte)154) {
                    Object raw = readValue(in);
                    List<?> fields = raw instanceof List ? (List<?>) raw : null;
                    return (fields != null ? new BoolTriple((Boolean) fields.get(0), (Boolean) fields.get(1), (Boolean) fields.get(2)) : null);
                }
                if (tag == (byte)155) {
                    Object raw = readValue(in);
                    List<?> fields = raw instanceof List ? (List<?>) raw : null;
                    return (fields != null ? new BoolHolder((Boolean) fields.get(0)) : null);
                }
                if (tag == (byte)156) {
                    Object raw = readValue(in);
                    List<?> fields = raw instanceof List ? (List<?>) raw : null;
                    // The elements are cast to BoolTriple and BoolHolder, the records decoded at
                    // tags 154 and 155. Those nested records have to be rebuilt before this list
                    // is returned.
                    return (fields != null ? new PairRecord((BoolTriple) fields.get(0), (BoolHolder) fields.get(1)) : null);
                }
                if (tag == (byte)157) {
                    Object raw = readValue(in);
                    List<?> fields = raw instanceof List ? (List<?>) raw : null;
                    return (fields != null ? new BoolPair((Boolean) fields.get(0), (Boolean) fields.get(1)) : null);
                }
                if (tag == (byte)158) {
                    Object raw = readValue(in);
                    List<?> fields = raw instanceof List ? (List<?>) raw : null;
                    return (fields != null ? new SingleRecord((BoolPair) fields.get(0)) : null);
                }
                if (tag == (byte)159) {
                    Object raw = readValue(in);
                    List<?> fields = raw instanceof List ? (List<?>) raw : null;
                    // Element 1 uses a primitive (boolean) cast, so a null there throws
                    // NullPointerException, unlike the Boolean fields of BoolTriple or BoolPair.
                    return (fields != null ? new NamedFlagRecord((String) fields.get(0), (boolean) fields.get(1), (List) fields.get(2)) : null);
                }
                if (tag == (byte)160) {
                    Object raw = readValue(in);
                    List<?> fields = raw instanceof List ? (List<?>) raw : null;
                    return (fields != null ? new FiveFieldRecord((String) fields.get(0), (List) fields.get(1), (List) fields.get(2), (List) fields.get(3), (byte[]) fields.get(4)) : null);
                }
                if (tag == (byte)161) {
                    Object raw = readValue(in);
                    List<?> fields = raw instanceof List ? (List<?>) raw : null;
                    return (fields != null ? new TripleRecord((String) fields.get(0), (byte[]) fields.get(1), (List) fields.get(2)) : null);
                }
                if (tag == (byte)162) {
                    Object raw = readValue(in);
                    List<?> fields = raw instanceof List ? (List<?>) raw : null;
                    return (fields != null ? new BytesLongPair((byte[]) fields.get(0), (Long) fields.get(1), (Long) fields.get(2)) : null);
                }
                if (tag == (byte)163) {
                    Object raw = readValue(in);
                    List<?> fields = raw instanceof List ? (List<?>) raw : null;
                    return (fields != null ? new BytesLongPairAlt((byte[]) fields.get(0), (Long) fields.get(1), (Long) fields.get(2)) : null);
                }
                // Tags outside 129 to 163 go to the parent.
                return super.decode(tag, in);
            // The default branch reuses tags 129 to 138 for a separate set of types. The same byte
            // decodes to a Channel here, a SyncMode in kind 1 and a FlagsMapRecord in kind 0.
            default:
                if (tag == (byte)129) {
                    Long raw = (Long) readValue(in);
                    if (raw == null) return null;
                    for (Channel entry : Channel.values()) {
                        if (entry.code == (int) (long) raw) return entry;
                    }
                    return null;
                }
                if (tag == (byte)130) {
                    Long raw = (Long) readValue(in);
                    if (raw == null) return null;
                    for (Region entry : Region.values()) {
                        if (entry.code == (int) (long) raw) return entry;
                    }
                    return null;
                }
                if (tag == (byte)131) {
                    Long raw = (Long) readValue(in);
                    if (raw == null) return null;
                    for (Format entry : Format.values()) {
                        if (entry.code == (int) (long) raw) return entry;
                    }
                    return null;
                }
                if (tag == (byte)132) {
                    Object raw = readValue(in);
                    List<?> fields = raw instanceof List ? (List<?>) raw : null;
                    // The first two fields are unboxed booleans and the third is a boxed Long, so
                    // only the third may be null.
                    return (fields != null ? new FlagsRecord((boolean) fields.get(0), (boolean) fields.get(1), (Long) fields.get(2)) : null);
                }
                if (tag == (byte)133) {
                    Object raw = readValue(in);
                    List<?> fields = raw instanceof List ? (List<?>) raw : null;
                    // Two boxed Doubles and an unboxed long. The third element must be a non-null
                    // Long for the cast to succeed; an Integer there throws ClassCastException.
                    return (fields != null ? new RangeRecord((Double) fields.get(0), (Double) fields.get(1), (long) fields.get(2)) : null);
                }
                if (tag == (byte)134) {
                    Object raw = readValue(in);
                    List<?> fields = raw instanceof List ? (List<?>) raw : null;
                    // The wrapped RangeRecord must come back already rebuilt through tag 133 for
                    // this cast to hold.
                    return (fields != null ? new RangeWrapper((RangeRecord) fields.get(0)) : null);
                }
                if (tag == (byte)135) {
                    Object raw = readValue(in);
                    List<?> fields = raw instanceof List ? (List<?>) raw : null;
                    return (fields != null ? new LongHolder((Long) fields.get(0)) : null);
                }
                if (tag == (byte)136) {
                    Object raw = readValue(in);
                    List<?> fields = raw instanceof List ? (List<?>) raw : null;
                    // EnumPair holds a Region and a Channel, decoded through tags 130 and 129 of
                    // this same branch.
                    return (fields != null ? new EnumPair((Region) fields.get(0), (Channel) fields.get(1)) : null);
                }
                if (tag == (byte)137) {
                    Object raw = readValue(in);
                    List<?> fields = raw instanceof List ? (List<?>) raw : null;
                    return (fields != null ? new StringPair((String) fields.get(0), (String) fields.get(1)) : null);
                }
                if (tag == (byte)138) {
                    Object raw = readValue(in);
                    List<?> fields = raw instanceof List ? (List<?>) raw : null;
                    // Element 0 is a Format from tag 131 and element 1 a StringPair from tag 137,
                    // so this record relies on both having been decoded under this kind.
                    return (fields != null ? new TripleRecord2((Format) fields.get(0), (StringPair) fields.get(1), (List) fields.get(2)) : null);
                }
                // The default branch handles only tags 129 to 138; everything else goes to the
                // parent.
                return super.decode(tag, in);
        }
    }
}
