/*
 * Wraps a ByteBuffer with an image format supplied by the caller and a fixed storage type of 2.
 */
package app.mlimage;

import java.nio.ByteBuffer;

public final class ByteBufferImageHolder implements ImageHolder {
    public final ByteBuffer buffer;

    public final ImagePropertiesImpl properties;

    public ByteBufferImageHolder(ByteBuffer byteBuffer, int imageFormat) {
        this.buffer = byteBuffer;
        this.properties = new ImagePropertiesImpl(imageFormat, 2);
    }

    @Override // app.mlimage.ImageHolder
    public final ImagePropertiesImpl getImageProperties() {
        return this.properties;
    }

    /**
     * Closing does nothing: the buffer is neither cleared nor released here.
     */
    @Override // app.mlimage.ImageHolder
    public final void close() {
    }
}
