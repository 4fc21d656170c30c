/*
 * Writes a fixed custom look into a money decorator config. The two font sizes become pixel
 * dimensions and the two colors become custom color styles. As a (MoneyDecoratorConfigApi) ->
 * Unit, it can be passed wherever a config block is expected, and each call overwrites both
 * settings.
 */
package app.decorator.money

import androidx.annotation.ColorInt
import ru.gardetra.sbis.design.decorators.FontColorStyle
import ru.gardetra.sbis.design.decorators.money.MoneyDecoratorConfigApi
import ru.gardetra.sbis.design.decorators.number.NumberDecoratorFontColorStyle
import ru.gardetra.sbis.design.decorators.number.NumberDecoratorFontSize
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.design.theme.res.SbisDimen

internal class FontSizeColorApplier(
    private val fontSizeMin: Int,
    private val fontSizeMax: Int,
    @ColorInt private val fontColorStart: Int,
    @ColorInt private val fontColorEnd: Int
) : ((MoneyDecoratorConfigApi) -> Unit) {
    override fun invoke(config: MoneyDecoratorConfigApi) {
        // Sizes are raw pixels and are not scaled. fontSizeMin fills the first slot and
        // fontSizeMax the second.
        config.fontSize =
            NumberDecoratorFontSize.Custom(
                SbisDimen.Px(fontSizeMin),
                SbisDimen.Px(fontSizeMax)
            )
        config.fontColorStyle =
            NumberDecoratorFontColorStyle(
                FontColorStyle.Custom(SbisColor.Int(fontColorStart)),
                FontColorStyle.Custom(SbisColor.Int(fontColorEnd))
            )
    }
}
