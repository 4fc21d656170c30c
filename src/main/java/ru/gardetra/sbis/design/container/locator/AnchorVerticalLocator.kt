package ru.gardetra.sbis.design.container.locator

import android.view.View
import androidx.annotation.DimenRes
import androidx.annotation.IdRes
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.container.locator.watcher.AnchorWatcher

/**
 * Позиционирование у вертикального локатора якоря.
 *
 * @property anchorView якорная вью.
 * @property alignment выравнивание.
 * @property force привязка строго по краю. Игнорирование границ.
 * @property offsetRes отступ от якоря в ресурсах.
 * @property innerPosition позиция внутри родителя, вне родительских вью или между ними.
 * @property anchorWatcher наблюдатель за якорем.
 * @property boundsViewId ид элемента, внутри которого допускается размещение.
 */
@Parcelize
class AnchorVerticalLocator(
    internal val alignment: VerticalAlignment,
    @IdRes internal val boundsViewId: Int = -1,
    internal val force: Boolean = true,
    internal val innerPosition: Boolean = false,
    @DimenRes internal val offsetRes: Int = 0,
    internal var anchorWatcher: AnchorWatcher? = null
) : VerticalLocator(
    AnchorLocator(alignment.toLocatorAlignment(), boundsViewId, force, innerPosition, offsetRes, anchorWatcher)
        .apply { vertical = true }
) {

    // Builds the locator with no watcher; one can be set later through setWatcher.
    constructor(
        alignment: VerticalAlignment,
        @IdRes boundsViewId: Int = -1,
        force: Boolean = true,
        innerPosition: Boolean = false,
        @DimenRes offsetRes: Int = 0
    ) : this(alignment, boundsViewId, force, innerPosition, offsetRes, null)

    // Excluded from the parcel. After restore it must be assigned before use, or access throws.
    @IgnoredOnParcel
    lateinit var anchorView: View

    /** Заменить действующий AnchorWatcher. Старый будет уничтожен. */
    internal fun setWatcher(anchorWatcher: AnchorWatcher?, needSaveOverlayView: Boolean = false) {
        // Disposing the previous watcher first means only one watcher is active at a time.
        this.anchorWatcher?.dispose(needSaveOverlayView)
        // This field and the watcher inside the wrapped AnchorLocator must stay the same, which
        // the next line ensures.
        this.anchorWatcher = anchorWatcher
        (locator as AnchorLocator).anchorWatcher = anchorWatcher
    }
}
