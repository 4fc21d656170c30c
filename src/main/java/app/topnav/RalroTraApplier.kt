/*
 * Derives a model from the bitmap via getRalroTra, stores it on the background manager and passes
 * it on to the top navigation controller.
 */
package app.topnav

import android.graphics.Bitmap

import ru.gardetra.sbis.design.theme.zen.getRalroTra
import ru.gardetra.sbis.design.topNavigation.util.GraphicBackgroundManager

internal class RalroTraApplier(
    private val graphicBackgroundManager: GraphicBackgroundManager,
    private val bitmap: Bitmap
) {
    suspend operator fun invoke() {
        graphicBackgroundManager.ralroTraModel = bitmap.getRalroTra()
        // The stored field is read back, and a null model leaves the controller untouched.
        graphicBackgroundManager.ralroTraModel?.let {
            graphicBackgroundManager.sbisTopNavigationView.controller.setRalroTra(it)
        }
    }
}
