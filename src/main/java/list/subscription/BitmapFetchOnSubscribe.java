/*
 * Serves two unrelated roles through the same three fields, and the constructor used decides which
 * method may be called. Built from a context, a size and a photo list, subscribe turns each photo
 * into an image request and fetches each decoded image with a subscriber tagged by its index. It
 * then registers a cancellable over the data sources for disposal. Built from an uploader, a
 * transport context and a number, execute asks the uploader's work scheduler to schedule that
 * context with the number plus one.
 */
package list.subscription;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.request.ImageRequest;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import util.CollectionSizes;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt__CollectionsKt;

import ru.gardetra.sbis.design.profile.util.BitmapResult;
import ru.gardetra.sbis.design.profile.util.FrescoImageFetchUtilsKt;
import ru.gardetra.sbis.design.profile_decl.person.PhotoData;

/**
 * Either fetches decoded bitmaps for a list of photos and emits them,
 * or, as a critical section, schedules the next upload attempt.
 */
public final class BitmapFetchOnSubscribe implements ObservableOnSubscribe<BitmapResult>, SynchronizationGuard.CriticalSection {

    /**
     * Holds either the photo list or the uploader, and the casts in subscribe and execute depend
     * on which constructor stored it.
     */
    public final Object photos;
    public final int imageSize;
    /**
     * Holds either an Android context for the image pipeline or a transport context for
     * scheduling.
     */
    public final Object context;

    public BitmapFetchOnSubscribe(@NonNull final Context context,
                                   final int imageSize,
                                   @NonNull final List<PhotoData> photos) {
        this.photos = photos;
        this.imageSize = imageSize;
        this.context = context;
    }

    /**
     * Valid only after the uploader constructor, or the casts throw ClassCastException; for
     * example, a stored number of 3 schedules with 4, and the critical section returns null.
     */
    @Override
    public Object execute() {
        ((Uploader) photos).workScheduler.schedule((TransportContext) context, imageSize + 1);
        return null;
    }

    @Override
    public void subscribe(ObservableEmitter<BitmapResult> emitter) {
        final Iterable<PhotoData> photos = (List<PhotoData>) this.photos;
        // The list is presized from the photo count via the helper, with 10 as the fallback
        // capacity.
        ArrayList collection = new ArrayList(CollectionSizes.collectionSizeOrDefault(photos, 10));
        for (PhotoData next : photos) {
            collection.add(FrescoImageFetchUtilsKt.createImageRequest(next, imageSize));
        }
        ArrayList collection2 = new ArrayList(CollectionSizes.collectionSizeOrDefault(collection, 10));

        int i = 0;
        for (Object next2 : (Iterable) collection) {
            int i2 = i + 1;
            // The index counter would wrap negative past the int range, and the Kotlin helper
            // throws in that case.
            if (i < 0) {
                CollectionsKt__CollectionsKt.throwIndexOverflow();
            }
            ImageRequest imageRequest = (ImageRequest) next2;
            DataSource dataSource;
            // A null request gets an immediate null-bitmap result at its index, unless disposed,
            // plus a null placeholder so the source list keeps one slot per photo.
            if (imageRequest != null) {
                dataSource = Fresco.getImagePipeline().fetchDecodedImage(imageRequest, (Context) context);
                // Results arrive later on a background executor in any order, so the index lets
                // the consumer match each bitmap to its photo.
                BitmapResultSubscriber subscriber = new BitmapResultSubscriber(emitter, i);
                dataSource.subscribe(subscriber, Fresco.getImagePipeline().getConfig().getExecutorSupplier().forBackgroundTasks());
            } else {
                if (!emitter.isDisposed()) {
                    emitter.onNext(new BitmapResult((Bitmap) null, i));
                }
                dataSource = null;
            }
            collection2.add(dataSource);
            i = i2;
        }
        // Set after every fetch has started, so disposal hands the whole source list, nulls
        // included, to the cancellable.
        emitter.setCancellable(new DataSourcesCancellable(collection2, 0));
    }

    /**
     * Stores the uploader in photos and the transport context in context so that execute can cast
     * them back.
     */
    public BitmapFetchOnSubscribe(Uploader uploader, TransportContext transportContext, int i) {
        photos = uploader;
        context = transportContext;
        imageSize = i;
    }
}
