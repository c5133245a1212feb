// Stand-in for the anvil utility library's MutableBuffer: only what the codecs call.
package lansaren.anvil.util.buffer;

import java.nio.ByteOrder;

public class MutableBuffer extends Buffer {

    public MutableBuffer(final byte[] bytes) {
        super(bytes);
    }

    public void putLong(final int index, final long value, final ByteOrder order) {
        byteBuffer.order(order).putLong(index, value);
    }

    public void putInt(final int index, final int value, final ByteOrder order) {
        byteBuffer.order(order).putInt(index, value);
    }
}
