package ru.gardetra.sbis.design.topNavigation.api

import android.view.View

/**
 * Кнопка-иконка шапки: [action] - действие по нажатию.
 */
class SbisTopNavigationIconButton(val action: (View) -> Unit)
