/*
 * Supplies a configurator lambda that turns off font padding on a static layout.
 */
package layout

import ru.gardetra.sbis.design.custom_view_tools.utils.StaticLayoutConfigurator

internal object FontPadDisabler {

    operator fun invoke() = { staticLayoutConfigurator: StaticLayoutConfigurator ->
        staticLayoutConfigurator.setIncludeFontPad(false)
    }
}
