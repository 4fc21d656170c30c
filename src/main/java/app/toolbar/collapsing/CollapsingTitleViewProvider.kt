/*
 * Supplies title parts for a collapsing toolbar by kind: kind 0 gives the title view's app bar
 * helper, and any other kind finds the SbisTitleView inside the toolbar.
 */
package app.toolbar.collapsing

import ru.gardetra.sbis.design.profile.titleview.SbisTitleView
import ru.gardetra.sbis.design.toolbar.multilinecollapsingtoolbar.SbisCollapsingLayoutChildToolbar
import ru.gardetra.sbis.design.utils.isDebug
import timber.log.Timber

/**
 * Класс предоставления базового [SbisTitleView] для тулбара [SbisCollapsingLayoutChildToolbar].
 *
 * @property toolbar ссылка на тулбар.
 * @property kind вид действия.
 */
class CollapsingTitleViewProvider(
    private val toolbar: SbisCollapsingLayoutChildToolbar,
    private val kind: Int
) : Function0<Any?> {

    override fun invoke(): Any? {
        when (kind) {
            // Null when the toolbar has no titleView.
            0 -> return this.toolbar.titleView?.getAppBarTitleViewHelper()
            else -> {
                var titleView: SbisTitleView?
                with(toolbar.toolbar) {
                    // The custom view container's first child is tried first, then the toolbar's
                    // own second child as a fallback.
                    val titleView1 = customViewContainer.getChildAt(0)
                    titleView = titleView1 as? SbisTitleView
                    if (titleView == null) {
                        titleView = getChildAt(1) as? SbisTitleView
                    }
                }
                return titleView ?: run {
                    val error =
                        IllegalArgumentException("Collapsing text behaviour is not supported when using Toolbar without SbisTitleView")
                    // When isDebug() is true a missing title view throws; otherwise the error is
                    // logged through Timber and null is returned.
                    if (isDebug()) {
                        throw error
                    }
                    Timber.e(error)
                    null
                }
            }
        }
    }
}
