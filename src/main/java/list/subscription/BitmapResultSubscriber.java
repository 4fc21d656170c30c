/*
 * Turns the outcome of a Fresco image fetch into a BitmapResult emission tagged with the request
 * index. On a finished result it takes the underlying bitmap of a static image, or the preview
 * frame of an animated one, and passes it with the index to deliverResult. On failure it passes
 * null instead. The fetched reference is closed at the end of each finished result, whether or not
 * anything was emitted.
 */
package list.subscription;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.BaseDataSubscriber;
import com.facebook.datasource.DataSource;
import com.facebook.imagepipeline.animated.base.AnimatedImageResult;
import com.facebook.imagepipeline.image.CloseableAnimatedImage;
import com.facebook.imagepipeline.image.CloseableBitmap;
import com.facebook.imagepipeline.image.CloseableImage;

import io.reactivex.ObservableEmitter;

import ru.gardetra.sbis.design.profile.util.BitmapResult;
import ru.gardetra.sbis.design.profile.util.FrescoImageFetchUtilsKt;

/** Subscriber extension to map resulted bitmap fetch to the [BitmapResult] type. */
public final class BitmapResultSubscriber extends BaseDataSubscriber<CloseableReference<CloseableImage>> {

    /**
     * Receives the deliveries of both callbacks through deliverResult.
     */
    public final ObservableEmitter<BitmapResult> emitter;
    /**
     * Passed unchanged with each delivery so the receiver can tell which request a bitmap answers.
     */
    public final int requestIndex;

    public BitmapResultSubscriber(@NonNull final ObservableEmitter<BitmapResult> emitter,
                                   final int requestIndex) {
        this.emitter = emitter;
        this.requestIndex = requestIndex;
    }

    @Override
    public final void onNewResultImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
        // Intermediate results are ignored; only the final one is read and closed.
        if (!dataSource.isFinished()) {
            return;
        }
        Object closeable = null;
        Bitmap bitmap = null;
        CloseableReference result = (CloseableReference) dataSource.getResult();
        CloseableImage bitmap2 = result != null ? (CloseableImage) result.get() : null;
        if (bitmap2 instanceof CloseableBitmap) {
            bitmap = ((CloseableBitmap) bitmap2).getUnderlyingBitmap();
        } else if (bitmap2 instanceof CloseableAnimatedImage) {
            AnimatedImageResult imageResult = ((CloseableAnimatedImage) bitmap2).getImageResult();
            CloseableReference previewBitmap = null;
            if (imageResult != null) {
                previewBitmap = imageResult.getPreviewBitmap();
            }
            if (previewBitmap != null) {
                bitmap = (Bitmap) previewBitmap.get();
                previewBitmap.close();
            }
        }
        // A missing or recycled bitmap leaves closeable null, so nothing is emitted for this
        // result. An image that is neither a static bitmap nor an animated image ends up here the
        // same way.
        if (bitmap != null && !bitmap.isRecycled()) {
            closeable = result;
        }
        if (closeable != null) {
            FrescoImageFetchUtilsKt.deliverResult(emitter, bitmap, requestIndex);
        }
        // Closed after delivery, so the reference still holds the bitmap while deliverResult runs.
        if (result != null) {
            result.close();
        }
    }

    @Override
    public final void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
        // Failure still emits, with a null bitmap, so the receiver gets an answer for this request
        // index.
        FrescoImageFetchUtilsKt.deliverResult(emitter, null, requestIndex);
    }
}
