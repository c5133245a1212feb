// Stand-in for the anvil utility library's Buffer: only what the codecs call.
package lansaren.anvil.util.buffer;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class Buffer {

    protected final ByteBuffer byteBuffer;

    public Buffer(final byte[] bytes) {
        this.byteBuffer = ByteBuffer.wrap(bytes);
    }

    public long getLong(final int index, final ByteOrder order) {
        return byteBuffer.order(order).getLong(index);
    }

    public int getInt(final int index, final ByteOrder order) {
        return byteBuffer.order(order).getInt(index);
    }
}
