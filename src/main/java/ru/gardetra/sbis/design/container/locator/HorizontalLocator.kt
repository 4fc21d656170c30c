package ru.gardetra.sbis.design.container.locator

import android.graphics.Rect
import android.os.Parcelable
import android.view.View
import io.reactivex.Observable

/**
 * Обертка для объектов [Locator], которые привязывают к сторонам по горизонтали.
 *
 * @property locator объект, организующий позиционирование.
 */
sealed class HorizontalLocator(internal val locator: Locator) : Locator, Parcelable {

    /**
     * Every Locator call is forwarded unchanged to the wrapped locator.
     */
    override fun apply(root: View, parent: View, contentRect: Rect) {
        locator.apply(root, parent, contentRect)
    }

    override fun getOffsetSubject(): Observable<LocatorCalculatedData> {
        return locator.getOffsetSubject()
    }

    override fun getRules(): ScreenLocatorRules {
        return locator.getRules()
    }

    /**
     * For an AnchorLocator this disposes its anchor watcher.
     */
    override fun dispose() {
        locator.dispose()
    }
}
