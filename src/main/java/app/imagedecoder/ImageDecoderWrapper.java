/*
 * Adapts two kinds of decoding target to Fresco's ImageDecoder interface, with the kind chosen at
 * construction deciding how target is cast and used. Kinds 0 and 1 treat target as an
 * AnimatedFactoryV2Impl and decode GIF or animated WebP through an AnimatedImageFactoryImpl, which
 * is created on first use and kept in the factory's e field. Any other kind treats target as a
 * DefaultImageDecoder and routes the image by its detected format.
 */
package app.imagedecoder;

import com.facebook.fresco.animation.factory.AnimatedFactoryV2Impl;
import com.facebook.imageformat.DefaultImageFormats;
import com.facebook.imageformat.ImageFormat;
import com.facebook.imagepipeline.animated.factory.AnimatedImageFactoryImpl;
import com.facebook.imagepipeline.common.ImageDecodeOptions;
import com.facebook.imagepipeline.decoder.DecodeException;
import com.facebook.imagepipeline.decoder.DefaultImageDecoder;
import com.facebook.imagepipeline.decoder.ImageDecoder;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.image.EncodedImage;
import com.facebook.imagepipeline.image.QualityInfo;

public final class ImageDecoderWrapper implements ImageDecoder {
    public final int kind;
    /**
     * Cast on each call, so a target that does not match the kind fails with ClassCastException at
     * decode time, not at construction.
     */
    public final Object target;

    public ImageDecoderWrapper(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final CloseableImage decode(EncodedImage encodedImage, int length, QualityInfo qualityInfo, ImageDecodeOptions imageDecodeOptions) {
        switch (kind) {
            case 0:
                AnimatedFactoryV2Impl animatedImageFactory = (AnimatedFactoryV2Impl) target;
                // The image factory is built once with a backend provider of kind 1 and the
                // factory's a field, then shared by kinds 0 and 1.
                if (animatedImageFactory.e == null) {
                    AnimatedDrawableBackendFactory animatedDrawableBackendProvider = new AnimatedDrawableBackendFactory(animatedImageFactory, 1);
                    animatedImageFactory.e = new AnimatedImageFactoryImpl(animatedDrawableBackendProvider, animatedImageFactory.a);
                }
                // The animated bitmap config comes from the decode options; length and qualityInfo
                // are not passed on this path.
                return animatedImageFactory.e.decodeGif(encodedImage, imageDecodeOptions, imageDecodeOptions.animatedBitmapConfig);
            case 1:
                AnimatedFactoryV2Impl animatedImageFactory2 = (AnimatedFactoryV2Impl) target;
                if (animatedImageFactory2.e == null) {
                    AnimatedDrawableBackendFactory animatedDrawableBackendProvider2 = new AnimatedDrawableBackendFactory(animatedImageFactory2, 1);
                    animatedImageFactory2.e = new AnimatedImageFactoryImpl(animatedDrawableBackendProvider2, animatedImageFactory2.a);
                }
                return animatedImageFactory2.e.decodeWebP(encodedImage, imageDecodeOptions, imageDecodeOptions.animatedBitmapConfig);
            default:
                // Formats are compared by identity with the DefaultImageFormats constants. JPEG,
                // GIF and animated WebP get their own decoders, other known formats such as PNG go
                // to decodeStaticImage, and UNKNOWN throws a DecodeException that carries the
                // encoded image.
                ImageFormat imageFormat = encodedImage.getImageFormat();
                ImageFormat imageFormat2 = DefaultImageFormats.JPEG;
                DefaultImageDecoder defaultImageDecoder = (DefaultImageDecoder) target;
                if (imageFormat == imageFormat2) {
                    return defaultImageDecoder.decodeJpeg(encodedImage, length, qualityInfo, imageDecodeOptions);
                }
                if (imageFormat == DefaultImageFormats.GIF) {
                    return defaultImageDecoder.decodeGif(encodedImage, length, qualityInfo, imageDecodeOptions);
                }
                if (imageFormat == DefaultImageFormats.WEBP_ANIMATED) {
                    return defaultImageDecoder.decodeAnimatedWebp(encodedImage, length, qualityInfo, imageDecodeOptions);
                }
                if (imageFormat != ImageFormat.UNKNOWN) {
                    return defaultImageDecoder.decodeStaticImage(encodedImage, imageDecodeOptions);
                }
                throw new DecodeException("unknown image format", encodedImage);
        }
    }
}
