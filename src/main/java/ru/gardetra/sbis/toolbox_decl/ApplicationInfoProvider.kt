package ru.gardetra.sbis.toolbox_decl

import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Информация о хост-приложении: название приложения и его экосистемы.
 */
interface ApplicationInfoProvider : Feature {

    /** Название приложения. */
    val applicationTitle: String

    /** Название экосистемы приложения. */
    val ecoSystemTitle: String
}
