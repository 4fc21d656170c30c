package ru.gardetra.sbis.design.navigation.util

import androidx.annotation.StringRes

/**
 * Содержит иконки для кнопки навигации.
 *
 * @property default идентификатор иконки в обычном состоянии.
 * @property selected идентификатор иконки в выбранном состоянии.
 * */
data class ControllerNavIcon constructor(@StringRes val default: Int? = null, @StringRes val selected: Int? = null)
