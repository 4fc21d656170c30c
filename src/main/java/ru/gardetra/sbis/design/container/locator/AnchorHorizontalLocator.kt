package ru.gardetra.sbis.design.container.locator

import android.view.View
import androidx.annotation.DimenRes
import androidx.annotation.IdRes
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.container.locator.watcher.AnchorWatcher

/**
 * Позиционирование у горизонтального локатора якоря.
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
class AnchorHorizontalLocator(
    internal val alignment: HorizontalAlignment,
    @IdRes internal val boundsViewId: Int = -1,
    internal val force: Boolean = true,
    internal val innerPosition: Boolean = false,
    @DimenRes internal val offsetRes: Int = 0,
    internal var anchorWatcher: AnchorWatcher? = null
) : HorizontalLocator(
    AnchorLocator(alignment.toLocatorAlignment(), boundsViewId, force, innerPosition, offsetRes, anchorWatcher)
        .apply { vertical = false }
) {

    constructor(
        alignment: HorizontalAlignment,
        @IdRes boundsViewId: Int = -1,
        force: Boolean = true,
        innerPosition: Boolean = false,
        @DimenRes offsetRes: Int = 0
    ) : this(alignment, boundsViewId, force, innerPosition, offsetRes, null)

    // Not parceled. After restore it is uninitialized, and reading it throws until it is assigned
    // again.
    @IgnoredOnParcel
    lateinit var anchorView: View

    /** Заменить действующий AnchorWatcher. Старый будет уничтожен. */
    internal fun setWatcher(anchorWatcher: AnchorWatcher?, needSaveOverlayView: Boolean = false) {
        // The old watcher is disposed before it is replaced. needSaveOverlayView is passed through
        // to dispose.
        this.anchorWatcher?.dispose(needSaveOverlayView)
        // The wrapped AnchorLocator must get the same watcher, since it is the one that fetches
        // the anchor.
        this.anchorWatcher = anchorWatcher
        (locator as AnchorLocator).anchorWatcher = anchorWatcher
    }
}
