/*
 * Returns, on each call, a new list of the two translucent button styles of the design library,
 * dark first and then light; callers share the single instance kept in the companion object.
 */
package app.brirenix

import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonStyle
import ru.gardetra.sbis.design.buttons.translucent.models.SbisTranslucentButtonStyle

/**
 * Фабрика поставляет [List] Просвечивающихся стилей Кнопок библиотеки дизайна
 */
internal class TranslucentButtonStyleListFactory : () -> List<SbisButtonStyle> {

    override operator fun invoke() = listOf(
        SbisTranslucentButtonStyle.DARK.buttonStyle,
        SbisTranslucentButtonStyle.LIGHT.buttonStyle,
    )

    companion object {
        /**
         * Единый контейнер экземпляра Фабрики
         */
        val instance = TranslucentButtonStyleListFactory()
    }
}
