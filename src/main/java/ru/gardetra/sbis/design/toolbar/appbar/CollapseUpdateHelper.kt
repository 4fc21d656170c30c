/*
 * Pushes an AppBarModel's content and colour into the title view, background view and collapsing
 * toolbar, then fades those views as the bar collapses. updateModel sets the texts, photo and
 * minAlpha, and ends by re-running updateOffset with the stored offset so the new settings take
 * effect at the current scroll position. updateOffset records the normalized offset (0 expanded, 1
 * collapsed) and derives the alphas from it. Image mode, a PersonView background with a title
 * helper that has an image, switches the fading from gradual to on/off.
 */
package ru.gardetra.sbis.design.toolbar.appbar

import android.view.View
import androidx.annotation.FloatRange
import ru.gardetra.sbis.design.profile.person.PersonView
import ru.gardetra.sbis.design.profile.titleview.SbisTitleView
import ru.gardetra.sbis.design.profile_decl.titleview.Default
import ru.gardetra.sbis.design.profile_decl.titleview.ListContent
import ru.gardetra.sbis.design.profile_decl.titleview.TitleViewItem
import ru.gardetra.sbis.design.toolbar.appbar.model.AppBarModel
import ru.gardetra.sbis.design.toolbar.multilinecollapsingtoolbar.AnimationUtils
import ru.gardetra.sbis.design.toolbar.multilinecollapsingtoolbar.CollapsingToolbarLayout
import ru.gardetra.sbis.design.toolbar.util.collapsingimage.CollapsingPersonViewShapedDrawer
import ru.gardetra.sbis.design.utils.isDebug
import timber.log.Timber

class CollapseUpdateHelper(
    private val appBar: SbisAppBarLayout,
    private val collapsingToolbar: CollapsingToolbarLayout,
    private val backgroundView: View,
    private val titleView: SbisTitleView?
) {

    /**
     * Last offset passed to updateOffset, kept so updateModel can re-apply it.
     */
    private var offset: Float = 0f

    /**
     * Background alpha at offset 0 outside image mode.
     */
    private var minAlpha = 0f

    fun updateModel(model: AppBarModel) {
        val content = model.content

        // A subtitle or photo needs a title view; in debug builds this throws, otherwise it is
        // only logged and the update continues.
        if (titleView == null && (content.collapsedSubtitle.isNotEmpty() || content.photoData != null)) {
            val exception =
                IllegalStateException("You should use Toolbar from [design] " +
                        "and set 'SbisAppBarLayout_titleView' to display collapsedSubtitle and photoData")
            if (isDebug()) {
                throw exception
            }
            Timber.e(exception)
        }

        titleView?.let {
            // With photo data the title shows a single ListContent item carrying the photo;
            // otherwise it shows Default with title and subtitle.
            it.content = content.photoData?.let { pivotItem ->
                ListContent(listOf(TitleViewItem(pivotItem, content.title, content.collapsedSubtitle)))
            } ?: Default(content.title, content.collapsedSubtitle)
            it.singleLineTitle = content.collapsedSubtitle.isEmpty()
            it.appBarTitleViewHelper.titleAlpha = 0f
        }

        (backgroundView as? PersonView)?.let {
            content.photoData?.let { photoData -> it.data = photoData }

            // The shaped drawer and snap mode are only set up when the title helper reports an
            // image.
            if (backgroundView is PersonView && titleView?.appBarTitleViewHelper?.hasImage() == true) {
                it.shapedDrawer = CollapsingPersonViewShapedDrawer(
                    it,
                    titleView.appBarTitleViewHelper,
                    appBar,
                    collapsingToolbar
                ).also { drawer ->
                    drawer.collapsingImageStateListener = collapsingToolbar.collapsingImageStateListener
                }
                collapsingToolbar.setSnapMode(true)
            }
        }
        collapsingToolbar.title = content.title
        collapsingToolbar.subtitle = content.subTitle
        collapsingToolbar.rightSubtitle = content.comment

        // Unless fillOpaqueWhenCollapsed is true, minAlpha is 0.3, so offset 0.5 gives background
        // alpha 0.3 + 0.7 × 0.5 = 0.65. If it is true, minAlpha is 0 and the background is fully
        // transparent when expanded.
        minAlpha = if (model.color?.fillOpaqueWhenCollapsed != true) MIN_ALPHA else 0f

        model.color?.apply {
            appBar.setBackgroundColor(mainColor)
        }
        updateOffset(offset)
    }

    fun updateOffset(@FloatRange(from = 0.0, to = 1.0) normalizedOffset: Float) {
        offset = normalizedOffset

        // Only exactly 0 counts as expanded.
        val isExpanded = offset == 0f
        val imageMode = backgroundView is PersonView && titleView?.appBarTitleViewHelper?.hasImage() == true
        if (imageMode) {
            // In image mode the title image shows only at offset 0, and the background is its
            // inverse: hidden when expanded, opaque at any positive offset.
            val alpha = if (normalizedOffset > 0f) 0f else 1f
            titleView?.appBarTitleViewHelper!!.imageAlpha = alpha

            backgroundView.alpha = 1f - alpha
        } else {
            // No alpha is set when the background view is the app bar itself.
            if (backgroundView != appBar) {
                backgroundView.alpha = minAlpha + ((1 - minAlpha) * normalizedOffset)
            }
            titleView?.appBarTitleViewHelper?.apply {
                // The image fades out over the first 0.3 of the offset: 0.15 / 0.3 = 0.5 gives
                // imageAlpha 0.5, and any offset of 0.3 or more gives 0.
                imageAlpha =
                    AnimationUtils.lerp(1f, 0f, normalizedOffset.coerceAtMost(AlphaLimit) / AlphaLimit)
            }
        }

        // Runs on every offset update, passing only whether the bar is fully expanded.
        titleView?.appBarTitleViewHelper?.animateSubtitleVisibility(isExpanded)
    }

    companion object {
        private const val MIN_ALPHA = 0.3f
        private const val AlphaLimit = 0.3f
    }
}
