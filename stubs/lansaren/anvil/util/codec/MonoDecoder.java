// Stand-in for the anvil utility library's MonoDecoder: only what the codecs call.
package lansaren.anvil.util.codec;

import lansaren.anvil.util.buffer.Buffer;

public abstract class MonoDecoder<T> {

    protected final int typeId;

    protected final T object;

    protected MonoDecoder(final int typeId, final T object) {
        this.typeId = typeId;
        this.object = object;
    }

    public abstract T newObject();

    public abstract int decode(T object, Buffer buffer, int offset);

    public abstract int decode(T object, Buffer buffer, int offset, int version);
}
