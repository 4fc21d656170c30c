package ru.gardetra.sbis.design.toolbar.appbar.background

import android.content.res.Resources
import android.view.View
import ru.gardetra.sbis.design.toolbar.appbar.model.BackgroundModel
import ru.gardetra.sbis.design.toolbar.appbar.model.ColorBackground
import ru.gardetra.sbis.design.toolbar.appbar.model.ImageBackground
import ru.gardetra.sbis.design.toolbar.appbar.model.UndefinedBackground

/**
 * Базовая стратегия установки фона для View
 *
 */
@Suppress("MemberVisibilityCanBePrivate")
internal abstract class AbstractBackgroundStrategy<ViewType : View>(view: ViewType) : BackgroundStrategy {

    /**
     * Полиморфное View
     */
    protected val hostView: View = view

    /**
     * Полиморфное View в типизированном виде
     */
    protected val view: ViewType
        /**
         * hostView is always the constructor's view, so this unchecked cast cannot fail.
         */
        @Suppress("UNCHECKED_CAST") get() = hostView as ViewType

    /**
     * Установить фон полиморфному View [hostView]
     */
    override fun setModel(model: BackgroundModel) {
        // Dispatches on the model type. Each branch may be overridden, so subclasses decide how
        // each kind of background is drawn.
        when (model) {
            // UndefinedBackground is matched by equality, not by type, and resets the background.
            UndefinedBackground -> clearBackground()
            is ColorBackground -> setColorBackground(model)
            is ImageBackground -> setImageBackground(model)
        }
    }

    /**
     * Очистить фон [hostView]
     */
    protected open fun clearBackground() {
        // Resources.ID_NULL (0) as the resource id removes any current background drawable.
        hostView.setBackgroundResource(Resources.ID_NULL)
    }

    /**
     * Установить однотонный цветной фон
     */
    protected open fun setColorBackground(model: ColorBackground) {
        hostView.setBackgroundColor(model.color)
    }

    /**
     * Установить изображение в фон [hostView].
     *
     * Подклассы обязаны реализовать эту функцию по-своему (фреско, пикассо и т.д.)
     */
    protected abstract fun setImageBackground(model: ImageBackground)

}
