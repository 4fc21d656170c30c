package ru.gardetra.sbis.design.container.locator

import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.container.locator.watcher.AnchorWatcher

/**
 * Позиционирование по тегу.
 *
 * @property anchorLocator Локатор, к которому будем крепиться. Может быть только [AnchorHorizontalLocator].
 * @property anchorTag Тег [AnchorHorizontalLocator]
 * @property parentTag Тег Bar, к которому крепимся
 *
 * @see HorizontalLocator
 */
@Parcelize
public class TagAnchorHorizontalLocator(
    public val anchorLocator: AnchorHorizontalLocator,
    public val anchorTag: String,
    public val parentTag: String? = null
) : HorizontalLocator(
    AnchorLocator(
        alignment = anchorLocator.alignment.toLocatorAlignment(),
        boundsViewId = anchorLocator.boundsViewId,
        force = anchorLocator.force,
        innerPosition = anchorLocator.innerPosition,
        offsetRes = anchorLocator.offsetRes,
        anchorWatcher = anchorLocator.anchorWatcher
    )
) {

    /**
     * Sets one watcher on both anchorLocator and the wrapped AnchorLocator, which took
     * anchorLocator's watcher when constructed, so both point at the same watcher afterwards.
     */
    internal fun setWatcher(anchorWatcher: AnchorWatcher?) {
        // The previous watcher is disposed before it is replaced. Passing null clears the watcher
        // on both.
        anchorLocator.anchorWatcher?.dispose()
        anchorLocator.anchorWatcher = anchorWatcher
        (locator as AnchorLocator).anchorWatcher = anchorWatcher
    }
}
