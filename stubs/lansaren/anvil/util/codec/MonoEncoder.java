// Stand-in for the anvil utility library's MonoEncoder: only what the codecs call.
package lansaren.anvil.util.codec;

import java.nio.ByteOrder;

import lansaren.anvil.util.buffer.MutableBuffer;

public abstract class MonoEncoder<T> {

    public static final ByteOrder BYTE_ORDER = ByteOrder.LITTLE_ENDIAN;

    protected final int typeId;

    protected MonoEncoder(final int typeId) {
        this.typeId = typeId;
    }

    public abstract int size(T object, int offset);

    public abstract int encode(T object, MutableBuffer buffer, int offset);

    public abstract int encode(T object, MutableBuffer buffer, int offset, int version);
}
