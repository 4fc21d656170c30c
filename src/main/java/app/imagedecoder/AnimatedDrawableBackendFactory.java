/*
 * Supplies an AnimatedDrawableBackendImpl for a Fresco animated image factory, built from the
 * decoded animated image result and a bounds rect. The AnimatedDrawableUtil helper is created the
 * first time a backend is requested, stored in the factory's g field and reused afterwards. The
 * factory's d field is passed as the parallel-decoding flag. Both kind branches are identical.
 */
package app.imagedecoder;

import android.graphics.Rect;

import com.facebook.fresco.animation.factory.AnimatedFactoryV2Impl;
import com.facebook.imagepipeline.animated.base.AnimatedDrawableBackend;
import com.facebook.imagepipeline.animated.base.AnimatedImageResult;
import com.facebook.imagepipeline.animated.impl.AnimatedDrawableBackendImpl;
import com.facebook.imagepipeline.animated.impl.AnimatedDrawableBackendProvider;
import com.facebook.imagepipeline.animated.util.AnimatedDrawableUtil;

public final class AnimatedDrawableBackendFactory implements AnimatedDrawableBackendProvider {
    /**
     * Only selects a switch branch; ImageDecoderWrapper constructs this with 1.
     */
    public final int kind;
    public final AnimatedFactoryV2Impl factory;

    public AnimatedDrawableBackendFactory(AnimatedFactoryV2Impl factory, int kind) {
        this.kind = kind;
        this.factory = factory;
    }

    @Override // com.facebook.imagepipeline.animated.impl.AnimatedDrawableBackendProvider
    public final AnimatedDrawableBackend get(AnimatedImageResult animatedImageResult, Rect rect) {
        switch (kind) {
            case 0:
                AnimatedFactoryV2Impl animatedFactoryV2Impl = factory;
                // The helper is stored on the factory object itself, so every provider built over
                // the same factory reuses one AnimatedDrawableUtil once it exists.
                if (animatedFactoryV2Impl.g == null) {
                    animatedFactoryV2Impl.g = new AnimatedDrawableUtil();
                }
                AnimatedDrawableUtil animatedDrawableUtil = animatedFactoryV2Impl.g;
                boolean isParallelAnimationDecodingSupported = animatedFactoryV2Impl.d;
                return new AnimatedDrawableBackendImpl(animatedDrawableUtil, animatedImageResult, rect, isParallelAnimationDecodingSupported);
            default:
                AnimatedFactoryV2Impl animatedFactoryV2Impl2 = factory;
                if (animatedFactoryV2Impl2.g == null) {
                    animatedFactoryV2Impl2.g = new AnimatedDrawableUtil();
                }
                AnimatedDrawableUtil animatedDrawableUtil2 = animatedFactoryV2Impl2.g;
                boolean isParallelAnimationDecodingSupported2 = animatedFactoryV2Impl2.d;
                return new AnimatedDrawableBackendImpl(animatedDrawableUtil2, animatedImageResult, rect, isParallelAnimationDecodingSupported2);
        }
    }
}
