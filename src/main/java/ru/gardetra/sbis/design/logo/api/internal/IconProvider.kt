package ru.gardetra.sbis.design.logo.api.internal

import ru.gardetra.sbis.design.logo.utils.icon.SbisLogoIcon

/** Поставщик иконки логотипа по умолчанию. */
interface IconProvider {

    val logoIcon: SbisLogoIcon
}
