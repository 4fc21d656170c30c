/*
 * Shows an ImageBackground in a Fresco DraweeView and reports the loaded image's aspect ratio to
 * an optional AspectRatioChangeListener, which can then resize the app bar. Each image request
 * builds a new controller from frescoFactory, and clearing the background removes the controller.
 * An optional placeholder is put in the view's hierarchy before loading starts.
 */
package ru.gardetra.sbis.design.toolbar.appbar.background

import android.graphics.drawable.Animatable
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.controller.AbstractDraweeControllerBuilder
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.generic.GenericDraweeHierarchy
import com.facebook.drawee.view.DraweeView
import com.facebook.imagepipeline.image.ImageInfo
import ru.gardetra.sbis.design.toolbar.appbar.model.ImageBackground

/**
 * Стратегия установки фона для View с поддержкой Фрески
 *
 */
internal class DraweeViewBackgroundStrategy(
    view: DraweeView<GenericDraweeHierarchy>,
    private val frescoFactory: () -> AbstractDraweeControllerBuilder<*, *, *, ImageInfo> = Fresco::newDraweeControllerBuilder,
    private val backgroundAspectRatioChangedCallback: AspectRatioChangeListener?
) : AbstractBackgroundStrategy<DraweeView<GenericDraweeHierarchy>>(view) {

    override fun setImageBackground(model: ImageBackground) {
        // The placeholder is set only when the model has one; otherwise the hierarchy keeps
        // whatever placeholder it already had.
        model.placeholderRes?.also {
            view.hierarchy.setPlaceholderImage(it, ScalingUtils.ScaleType.CENTER_CROP)
        }
        view.controller = frescoFactory().apply {
            // Handing over the current controller lets the builder reuse it instead of always
            // starting from scratch.
            setOldController(view.controller)
            setUri(model.imageUrl)
            setControllerListener(object : BaseControllerListener<ImageInfo>() {
                override fun onFinalImageSet(
                    id: String?,
                    imageInfo: ImageInfo?,
                    animatable: Animatable?
                ) {
                    // Without image info no ratio can be computed, so the listener is not told.
                    if (imageInfo == null) return
                    val realWidth = imageInfo.width
                    val realHeight = imageInfo.height

                    // Example: a 1600 by 900 image gives a ratio of about 1.78, which the listener
                    // turns into a height from the display width.
                    val aspectRatio = realWidth.toFloat() / realHeight
                    backgroundAspectRatioChangedCallback?.onAspectRatioChanged(aspectRatio)
                }
            })
        }.build()
    }

    /**
     * The image belongs to the Drawee controller, so clearing drops the controller rather than
     * resetting the view's background resource as the base class does.
     */
    override fun clearBackground() {
        view.controller = null
    }

}
