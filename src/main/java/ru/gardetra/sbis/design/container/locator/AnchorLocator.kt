/*
 * Positions a view relative to an anchor. First the base screen preparation runs, then the anchor
 * watcher's anchor data, resolved against the parent, is handed to the anchor position calculator
 * before positioning.
 */
package ru.gardetra.sbis.design.container.locator

import androidx.annotation.DimenRes
import androidx.annotation.IdRes
import io.reactivex.Completable
import ru.gardetra.sbis.design.container.locator.calculator.AnchorPositionCalculator
import ru.gardetra.sbis.design.container.locator.calculator.PositionCalculator
import ru.gardetra.sbis.design.container.locator.watcher.AnchorWatcher

internal class AnchorLocator(
    internal var alignment: LocatorAlignment,
    @IdRes boundsViewId: Int = -1,
    internal var force: Boolean = true,
    internal var innerPosition: Boolean = false,
    @DimenRes internal var offsetRes: Int = 0,
    anchorWatcher: AnchorWatcher? = null
) : ScreenLocator(alignment, boundsViewId) {

    var anchorWatcher: AnchorWatcher? = anchorWatcher

    override var positionCalculator: PositionCalculator = AnchorPositionCalculator(alignment)

    override fun prepareLocator(): Completable {
        // Fallback for a failed anchor lookup. It comes after doOnSuccess, so on error the
        // calculator keeps its previous anchor data, and the chain still completes.
        val anchorLocatorScrData: AnchorLocatorSrcData = AnchorLocatorSrcData()

        // With no watcher, preparation completes as soon as the base step finishes.
        return super.prepareLocator()
            .andThen(
                anchorWatcher?.getAnchor(parent)
                    ?.doOnSuccess { anchorData ->
                        // Передаем калькулятору позиции данные о якоре
                        (positionCalculator as AnchorPositionCalculator).srcAnchorData = anchorData
                    }
                    ?.onErrorReturn { anchorLocatorScrData }
                    ?.ignoreElement()
                    ?: Completable.complete()
            )
    }

    override fun dispose() {
        anchorWatcher?.dispose()
    }
}
