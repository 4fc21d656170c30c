package ru.gardetra.sbis.common.util

import androidx.fragment.app.Fragment

/** Показывает ли фрагмент навигацию (кнопку «назад», меню): признак из аргументов, по умолчанию да. */
val Fragment.isNavigationEnabled: Boolean
    get() {
        var enabled = true
        doIfNavigationDisabled { enabled = false }
        return enabled
    }
