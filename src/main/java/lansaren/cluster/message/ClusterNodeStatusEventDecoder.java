/*
 * Reads a cluster node status event from a buffer into a mutable event object, using the encoder's
 * fixed layout: group id as a long at byte 0, leader node id as a long at byte 8 and term as an
 * int at byte 16. Both decode methods fill the given object and return the offset just past the
 * 20-byte block, so the caller can start the next read there.
 */
package lansaren.cluster.message;

import lansaren.anvil.util.buffer.Buffer;
import lansaren.anvil.util.codec.MonoDecoder;

public final class ClusterNodeStatusEventDecoder extends MonoDecoder<MutableClusterNodeStatusEvent> {

    public ClusterNodeStatusEventDecoder() {
        this(new MutableClusterNodeStatusEvent());
    }

    public ClusterNodeStatusEventDecoder(final MutableClusterNodeStatusEvent object) {
        super(10, object);
    }

    @Override
    public MutableClusterNodeStatusEvent newObject() {
        return new MutableClusterNodeStatusEvent();
    }

    @Override
    public int decode(final MutableClusterNodeStatusEvent object, final Buffer buffer, final int offset) {
        int dataOffset = offset;

        // Offsets and byte order come from the encoder, so reads match what it wrote.
        object.setGroupId(buffer.getLong(dataOffset + ClusterNodeStatusEventEncoder.GROUP_ID_OFFSET, ClusterNodeStatusEventEncoder.BYTE_ORDER));
        object.setLeaderNodeId(buffer.getLong(dataOffset + ClusterNodeStatusEventEncoder.LEADER_NODE_ID_OFFSET, ClusterNodeStatusEventEncoder.BYTE_ORDER));
        object.setTerm(buffer.getInt(dataOffset + ClusterNodeStatusEventEncoder.TERM_OFFSET, ClusterNodeStatusEventEncoder.BYTE_ORDER));

        // A record at offset 40 returns 60, where the next record starts.
        dataOffset += ClusterNodeStatusEventEncoder.ROOT_BLOCK_SIZE;

        return dataOffset;
    }

    public int getAlignment(int versionId) {
        return ClusterNodeStatusEventEncoder.ALIGNMENT;
    }

    @Override
    public int decode(final MutableClusterNodeStatusEvent object, final Buffer buffer, final int offset, final int version) {
        int dataOffset = 0;

        // Builds the same offsets locally from the field widths 8, 8 and 4, giving the encoder's
        // 20-byte block.
        final int GROUP_ID_OFFSET = dataOffset;
        dataOffset += 8;
        final int LEADER_NODE_ID_OFFSET = dataOffset;
        dataOffset += 8;
        final int TERM_OFFSET = dataOffset;
        dataOffset += 4;
        final int ROOT_BLOCK_SIZE = dataOffset;

        object.setGroupId(buffer.getLong(offset + GROUP_ID_OFFSET, ClusterNodeStatusEventEncoder.BYTE_ORDER));
        object.setLeaderNodeId(buffer.getLong(offset + LEADER_NODE_ID_OFFSET, ClusterNodeStatusEventEncoder.BYTE_ORDER));
        object.setTerm(buffer.getInt(offset + TERM_OFFSET, ClusterNodeStatusEventEncoder.BYTE_ORDER));

        dataOffset = offset + ROOT_BLOCK_SIZE;

        return dataOffset;
    }
}
