/*
 * Builds a map that gives each of the two translucent button styles, dark and light, a pair of
 * added alpha values for the pressed state; one shared instance is kept in the companion object.
 */
package app.brirenix

import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonStyle
import ru.gardetra.sbis.design.buttons.base.ralrotra.RalroTraAbstractButtonController
import ru.gardetra.sbis.design.buttons.translucent.models.SbisTranslucentButtonStyle

/**
 * Функция-фабрика, поставляющая [Map], содержащую связки "стиль просвечивающей кнопки - добавочные значения прозрачности при нажатии"
 *
 */
internal class TranslucentButtonAlphaFactory :
    () -> Map<SbisButtonStyle, RalroTraAbstractButtonController.OnClickAdditionAlphaValuePair> {

    /**
     * Both styles get the same pair, -0.2f and -0.2f, and a new read-only map is built on every
     * call.
     */
    override operator fun invoke() = mapOf(
            SbisTranslucentButtonStyle.DARK.buttonStyle to RalroTraAbstractButtonController.OnClickAdditionAlphaValuePair(
                    -0.2f,
                    -0.2f,
            ),
            SbisTranslucentButtonStyle.LIGHT.buttonStyle to RalroTraAbstractButtonController.OnClickAdditionAlphaValuePair(
                    -0.2f,
                    -0.2f,
            ),
        )

    companion object {
        /**
         * Единый контейнер экземпляра Фабрики
         */
        val instance = TranslucentButtonAlphaFactory()
    }
}
