/*
 * A StaticLayoutConfigurator step that turns off includeFontPad. Every variant, and so each of the
 * four shared companion instances, sets the same false value.
 */
package textlayout

import ru.gardetra.sbis.design.custom_view_tools.utils.StaticLayoutConfigurator

class FontPadConfigurator(
    private val variant: Int,
) : (StaticLayoutConfigurator) -> Unit {
    override operator fun invoke(configurator: StaticLayoutConfigurator) =
        when (variant) {
            0 -> { configurator.includeFontPad = false }
            1 -> { configurator.includeFontPad = false }
            2 -> { configurator.includeFontPad = false }
            else -> { configurator.includeFontPad = false }
        }

    /**
     * The instances differ only in their variant number, 0 to 3, and variant 3 reaches the else
     * branch.
     */
    companion object {
        val primary: FontPadConfigurator = FontPadConfigurator(0)
        val secondary: FontPadConfigurator = FontPadConfigurator(1)
        val tertiary: FontPadConfigurator = FontPadConfigurator(2)
        val quaternary: FontPadConfigurator = FontPadConfigurator(3)
    }
}
