package ru.gardetra.sbis.design.navigation.view.model.label

import ru.gardetra.sbis.design.navigation.view.model.NavigationItemLabel

/** Пустая подпись: пункт без заголовка. */
@JvmField
val EMPTY_LABEL = NavigationItemLabel()
