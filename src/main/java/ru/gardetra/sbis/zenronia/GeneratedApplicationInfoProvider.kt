/*
 * Supplies fixed application and ecosystem titles to modules that request ApplicationInfoProvider.
 */
package ru.gardetra.sbis.zenronia

import ru.gardetra.sbis.toolbox_decl.ApplicationInfoProvider

/**
 * Класс с информацией о хост-приложении.
 */
internal class GeneratedApplicationInfoProvider : ApplicationInfoProvider {

    override val applicationTitle = "Demo Console"

    override val ecoSystemTitle = "Demo"
}
