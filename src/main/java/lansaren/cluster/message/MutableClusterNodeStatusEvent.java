/*
 * Plain holder for the three event fields; callers set them before encoding, and the decoder fills
 * an instance in place that callers then read through the getters.
 */
package lansaren.cluster.message;

public final class MutableClusterNodeStatusEvent implements ClusterNodeStatusEvent {

    private long groupId;

    private long leaderNodeId;

    /**
     * A new instance holds zero in all three fields until set.
     */
    private int term;

    @Override
    public long getGroupId() {
        return groupId;
    }

    public void setGroupId(final long groupId) {
        this.groupId = groupId;
    }

    @Override
    public long getLeaderNodeId() {
        return leaderNodeId;
    }

    public void setLeaderNodeId(final long leaderNodeId) {
        this.leaderNodeId = leaderNodeId;
    }

    @Override
    public int getTerm() {
        return term;
    }

    public void setTerm(final int term) {
        this.term = term;
    }
}
