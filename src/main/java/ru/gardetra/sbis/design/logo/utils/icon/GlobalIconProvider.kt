package ru.gardetra.sbis.design.logo.utils.icon

import android.content.Context
import ru.gardetra.sbis.design.logo.api.internal.IconProvider

/**
 * Иконка логотипа по умолчанию — иконка приложения.
 */
internal class GlobalIconProvider(private val context: Context) : IconProvider {

    override val logoIcon: SbisLogoIcon
        get() = SbisLogoIcon.DefaultIcon(context.applicationInfo.loadIcon(context.packageManager).mutate())
}
