package ru.gardetra.sbis.design.container.locator.watcher

import android.os.Parcelable
import android.view.View
import io.reactivex.Single
import ru.gardetra.sbis.design.container.locator.AnchorLocatorSrcData

/**
 * Наблюдатель за якорем, к которому привязан контейнер: находит якорь в [View]-иерархии
 * и отдаёт его положение.
 */
interface AnchorWatcher : Parcelable {

    /** Положение якоря внутри [parent]. */
    fun getAnchor(parent: View): Single<AnchorLocatorSrcData>

    /** Прекратить наблюдение. */
    fun dispose(needSaveOverlayView: Boolean = false)
}
