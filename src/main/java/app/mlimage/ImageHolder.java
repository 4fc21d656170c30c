/*
 * Common contract for wrapped images: report format and storage properties, then close.
 */
package app.mlimage;

public interface ImageHolder {
    ImagePropertiesImpl getImageProperties();

    void close();
}
