/*
 * Read-only view of an event's group id, leader node id and term.
 */
package lansaren.cluster.message;

public interface ClusterNodeStatusEvent {

    long getGroupId();

    long getLeaderNodeId();

    int getTerm();
}
