/*
 * Writes a cluster node status event into a buffer as a fixed 20-byte block and defines the layout
 * constants that the decoder reads back. The private constructor leaves INSTANCE as the only
 * instance. The group id is at byte 0, the leader node id at 8 and the term at 16, and size and
 * encode both return the end offset, not a length.
 */
package lansaren.cluster.message;

import lansaren.anvil.util.buffer.MutableBuffer;
import lansaren.anvil.util.codec.MonoEncoder;

public final class ClusterNodeStatusEventEncoder extends MonoEncoder<ClusterNodeStatusEvent> {

    public static final ClusterNodeStatusEventEncoder INSTANCE = new ClusterNodeStatusEventEncoder();

    private ClusterNodeStatusEventEncoder() {
        super(10);
    }

    public static final int ALIGNMENT = 8;

    public static final int GROUP_ID_OFFSET = 0;
    /**
     * Each offset is the previous one plus that field's width: 0 + 8 = 8, then 8 + 8 = 16.
     */
    public static final int LEADER_NODE_ID_OFFSET = GROUP_ID_OFFSET + 8;
    public static final int TERM_OFFSET = LEADER_NODE_ID_OFFSET + 8;

    /**
     * 16 + 4 = 20 bytes; changing a field width shifts every later offset and must also be matched
     * by the locally built offsets in both versioned methods.
     */
    public static final int ROOT_BLOCK_SIZE = TERM_OFFSET + 4;

    @Override
    public int size(final ClusterNodeStatusEvent object, final int offset) {
        // Returns an end position, so an event at offset 32 ends at 52.
        return offset + ROOT_BLOCK_SIZE;
    }

    @Override
    public int encode(final ClusterNodeStatusEvent object, final MutableBuffer buffer, final int offset) {
        int dataOffset = offset;

        buffer.putLong(dataOffset + GROUP_ID_OFFSET, object.getGroupId(), BYTE_ORDER);
        buffer.putLong(dataOffset + LEADER_NODE_ID_OFFSET, object.getLeaderNodeId(), BYTE_ORDER);
        buffer.putInt(dataOffset + TERM_OFFSET, object.getTerm(), BYTE_ORDER);

        dataOffset += ROOT_BLOCK_SIZE;

        return dataOffset;
    }

    public int getAlignment(int versionId) {
        return ALIGNMENT;
    }

    @Override
    public int encode(final ClusterNodeStatusEvent object, final MutableBuffer buffer, final int offset, final int version) {
        int dataOffset = 0;

        final int GROUP_ID_OFFSET = dataOffset;
        dataOffset += 8;
        final int LEADER_NODE_ID_OFFSET = dataOffset;
        dataOffset += 8;
        final int TERM_OFFSET = dataOffset;
        dataOffset += 4;
        final int ROOT_BLOCK_SIZE = dataOffset;

        buffer.putLong(offset + GROUP_ID_OFFSET, object.getGroupId(), BYTE_ORDER);
        buffer.putLong(offset + LEADER_NODE_ID_OFFSET, object.getLeaderNodeId(), BYTE_ORDER);
        buffer.putInt(offset + TERM_OFFSET, object.getTerm(), BYTE_ORDER);

        dataOffset = offset + ROOT_BLOCK_SIZE;

        return dataOffset;
    }
}
