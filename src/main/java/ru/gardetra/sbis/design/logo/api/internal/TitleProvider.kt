package ru.gardetra.sbis.design.logo.api.internal

import ru.gardetra.sbis.design.logo.utils.title.SbisLogoTitle

/** Поставщик заголовка логотипа по умолчанию. */
interface TitleProvider {

    val logoTitle: SbisLogoTitle
}
