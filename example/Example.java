/*
 * Builds a status event from three command-line numbers, encodes it into a buffer sized by the
 * encoder, decodes it back into a fresh decoder object and prints the encoded length beside the
 * decoded fields.
 */
import lansaren.anvil.util.buffer.MutableBuffer;
import lansaren.cluster.message.ClusterNodeStatusEventDecoder;
import lansaren.cluster.message.ClusterNodeStatusEventEncoder;
import lansaren.cluster.message.MutableClusterNodeStatusEvent;

public class Example {

    public static void main(final String[] args) {
        final MutableClusterNodeStatusEvent event = new MutableClusterNodeStatusEvent();
        // Fewer than three arguments throws ArrayIndexOutOfBoundsException, and non-numeric text
        // throws NumberFormatException, before anything is encoded.
        event.setGroupId(Long.parseLong(args[0]));
        event.setLeaderNodeId(Long.parseLong(args[1]));
        event.setTerm(Integer.parseInt(args[2]));

        final MutableBuffer buffer = new MutableBuffer(new byte[ClusterNodeStatusEventEncoder.INSTANCE.size(event, 0)]);
        // The tests expect encode to return the offset just past the event, so from offset 0 this
        // is the byte count.
        final int length = ClusterNodeStatusEventEncoder.INSTANCE.encode(event, buffer, 0);

        final ClusterNodeStatusEventDecoder decoder = new ClusterNodeStatusEventDecoder();
        final MutableClusterNodeStatusEvent decoded = decoder.newObject();
        decoder.decode(decoded, buffer, 0);

        System.out.println(length + " bytes: " + decoded.getGroupId() + " " + decoded.getLeaderNodeId() + " " + decoded.getTerm());
    }
}
