/*
 * Checks the codec's byte layout and offset handling: an event takes twenty bytes, written as
 * group id, leader node id and term in little-endian order from the given offset, and both size
 * and encode return the offset just past it. It also checks decoding beside a neighbouring event,
 * and that versioned calls match plain ones.
 */
package lansaren.cluster.message;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import lansaren.anvil.util.buffer.MutableBuffer;
import org.junit.Test;

public class ClusterNodeStatusEventCodecTest {

    private static final ClusterNodeStatusEventEncoder ENCODER = ClusterNodeStatusEventEncoder.INSTANCE;

    private static MutableClusterNodeStatusEvent event(final long groupId, final long leaderNodeId, final int term) {
        final MutableClusterNodeStatusEvent event = new MutableClusterNodeStatusEvent();
        event.setGroupId(groupId);
        event.setLeaderNodeId(leaderNodeId);
        event.setTerm(term);
        return event;
    }

    @Test
    public void encodeWritesFieldsLittleEndianAtOffset() {
        final byte[] bytes = new byte[25];
        // Distinct byte values in every field and a negative leader id expose byte-order or sign
        // mistakes; 5 + 8 + 8 + 4 gives the end offset 25.
        final MutableClusterNodeStatusEvent event = event(0x0102030405060708L, -2L, 0x0A0B0C0D);
        assertEquals(25, ENCODER.size(event, 5));
        assertEquals(25, ENCODER.encode(event, new MutableBuffer(bytes), 5));
        final ByteBuffer view = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
        assertEquals(0x0102030405060708L, view.getLong(5));
        assertEquals(-2L, view.getLong(13));
        assertEquals(0x0A0B0C0D, view.getInt(21));
    }

    @Test
    public void decodeReadsEventBesideAnother() {
        final MutableBuffer buffer = new MutableBuffer(new byte[40]);
        // The inner encode returns 20, so the second event occupies bytes 20 to 39 and decoding
        // from 20 must end at 40.
        ENCODER.encode(event(4, 5, 6), buffer, ENCODER.encode(event(1, 2, 3), buffer, 0));
        final ClusterNodeStatusEventDecoder decoder = new ClusterNodeStatusEventDecoder();
        final MutableClusterNodeStatusEvent decoded = decoder.newObject();
        assertEquals(40, decoder.decode(decoded, buffer, 20));
        assertEquals(4, decoded.getGroupId());
        assertEquals(5, decoded.getLeaderNodeId());
        assertEquals(6, decoded.getTerm());
    }

    @Test
    public void versionedFormsMatchPlainLayout() {
        final MutableClusterNodeStatusEvent event = event(11, 22, 33);
        final byte[] plain = new byte[24];
        final byte[] versioned = new byte[24];
        ENCODER.encode(event, new MutableBuffer(plain), 4);
        // Version 1 from offset 4 ends at 24 and must leave an array byte-for-byte equal to the
        // unversioned call's.
        assertEquals(24, ENCODER.encode(event, new MutableBuffer(versioned), 4, 1));
        assertArrayEquals(plain, versioned);
        final MutableClusterNodeStatusEvent decoded = new MutableClusterNodeStatusEvent();
        assertEquals(24, new ClusterNodeStatusEventDecoder().decode(decoded, new MutableBuffer(plain), 4, 1));
        assertEquals(11, decoded.getGroupId());
        assertEquals(22, decoded.getLeaderNodeId());
        assertEquals(33, decoded.getTerm());
    }
}
