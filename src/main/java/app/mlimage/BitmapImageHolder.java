/*
 * Wraps an Android Bitmap as an ImageHolder, deriving the image format from the bitmap config and
 * always using storage type 1. Closing the holder recycles the bitmap, so the bitmap must not be
 * drawn after close.
 */
package app.mlimage;

import android.graphics.Bitmap;

public final class BitmapImageHolder implements ImageHolder {
    public final Bitmap bitmap;

    public final ImagePropertiesImpl properties;

    public BitmapImageHolder(Bitmap bitmap) {
        this.bitmap = bitmap;
        Bitmap.Config config = bitmap.getConfig();
        int imageFormat;
        // ARGB_8888 maps to format 1, ALPHA_8 maps to 8, and every other config maps to 0.
        switch (config) {
            case ARGB_8888:
                imageFormat = 1;
                break;
            case ALPHA_8:
                imageFormat = 8;
                break;
            default:
                imageFormat = 0;
                break;
        }
        properties = new ImagePropertiesImpl(imageFormat, 1);
    }

    @Override // app.mlimage.ImageHolder
    public final ImagePropertiesImpl getImageProperties() {
        return this.properties;
    }

    @Override // app.mlimage.ImageHolder
    public final void close() {
        this.bitmap.recycle();
    }
}
