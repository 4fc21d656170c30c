/*
 * Immutable pair of image format and storage type that compares equal to any ImageProperties
 * holding the same two values.
 */
package app.mlimage;

import com.google.android.odml.image.ImageProperties;

public final class ImagePropertiesImpl extends ImageProperties {
    public final int imageFormat;
    public final int storageType;

    public ImagePropertiesImpl(int imageFormat, int storageType) {
        this.imageFormat = imageFormat;
        this.storageType = storageType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Equality reads the other object through its getters, so it matches other ImageProperties
        // subclasses as well as this class.
        if (obj instanceof ImageProperties) {
            ImageProperties imageProperties = (ImageProperties) obj;
            if (imageFormat == imageProperties.getImageFormat() && storageType == imageProperties.getStorageType()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int getImageFormat() {
        return this.imageFormat;
    }

    @Override
    public final int getStorageType() {
        return this.storageType;
    }

    @Override
    public final int hashCode() {
        // The product overflows int and wraps. For format 1 and storage 1: 1 ^ 1000003 is 1000002,
        // multiplying by 1000003 wraps to -722379962, and XOR with 1 gives -722379961.
        return ((imageFormat ^ 1000003) * 1000003) ^ storageType;
    }

    @Override
    public final String toString() {
        int i = this.imageFormat;
        int i2 = this.storageType;
        StringBuilder sb = new StringBuilder("ImageProperties{imageFormat=");
        sb.append(i);
        sb.append(", storageType=");
        sb.append(i2);
        sb.append("}");
        return sb.toString();
    }
}
