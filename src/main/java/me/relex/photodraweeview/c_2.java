/*
 * Fresco controller listener bound to one PhotoDraweeView. Both success callbacks set the view's j
 * flag to true and, when image info is present, pass the image's width and height to update. Both
 * failure callbacks set j to false. Intermediate and final images are handled alike, so the view
 * is updated for an intermediate image and again for the final one.
 */
package me.relex.photodraweeview;

import android.graphics.drawable.Animatable;

import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.imagepipeline.image.ImageInfo;

/** Monitor image loading state */
public final class c_2 extends BaseControllerListener {

    public final PhotoDraweeView b;

    public c_2(PhotoDraweeView view) {
        this.b = view;
    }

    @Override
    public final void onFailure(String id, Throwable throwable) {
        super.onFailure(id, throwable);
        b.j = false;
    }

    @Override
    public final void onFinalImageSet(String id, Object imageInfo, Animatable anim) {
        super.onFinalImageSet(id, (ImageInfo) imageInfo, anim);
        final ImageInfo imageInfo1 = (ImageInfo) imageInfo;
        final PhotoDraweeView view = this.b;
        view.j = true;
        // A null ImageInfo leaves update uncalled, while j is still set to true.
        if (imageInfo1 != null) {
            view.update(imageInfo1.getWidth(), imageInfo1.getHeight());
        }
    }

    @Override
    public final void onIntermediateImageFailed(String id, Throwable throwable) {
        super.onIntermediateImageFailed(id, throwable);
        b.j = false;
    }

    @Override
    public final void onIntermediateImageSet(String id, Object imageInfo) {
        super.onIntermediateImageSet(id, (ImageInfo) imageInfo);
        final ImageInfo imageInfo1 = (ImageInfo) imageInfo;
        final PhotoDraweeView view = this.b;
        view.j = true;
        if (imageInfo1 != null) {
            view.update(imageInfo1.getWidth(), imageInfo1.getHeight());
        }
    }
}
