/*
 * Applies background models to a plain View; clearing and solid colours are handled by the base
 * strategy's defaults, and only image backgrounds are overridden here.
 */
package ru.gardetra.sbis.design.toolbar.appbar.background

import android.view.View
import ru.gardetra.sbis.design.toolbar.appbar.model.ImageBackground

/**
 * Стратегия установки фона для простых View
 *
 */
internal class DefaultBackgroundStrategy(
    view: View
) : AbstractBackgroundStrategy<View>(view) {

    override fun setImageBackground(model: ImageBackground) {
        TODO("Реализация загрузки картинки и установки на фон. Использовать fresco контроллер")
    }

}
