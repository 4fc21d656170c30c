/*
 * Wraps an android.media.Image, translating its platform format code into this package's format
 * numbering. Storage type is always 3, and closing the holder closes the image.
 */
package app.mlimage;

import android.graphics.ImageFormat;
import android.media.Image;

public final class MediaImageHolder implements ImageHolder {
    public final Image image;

    public final ImagePropertiesImpl properties;

    public MediaImageHolder(Image image) {
        this.image = image;
        int format;
        int format2 = image.getFormat();
        // Codes 42 and 41 become 1 and 2, YUV_420_888 becomes 7, JPEG becomes 9, and any other
        // code becomes 0.
        if (format2 == 42) {
            format = 1;
        } else if (format2 == 41) {
            format = 2;
        } else if (format2 != ImageFormat.YUV_420_888) {
            format = format2 != ImageFormat.JPEG ? 0 : 9;
        } else {
            format = 7;
        }
        properties = new ImagePropertiesImpl(format, 3);
    }

    @Override // app.mlimage.ImageHolder
    public final ImagePropertiesImpl getImageProperties() {
        return this.properties;
    }

    @Override // app.mlimage.ImageHolder
    public final void close() {
        this.image.close();
    }
}
