package ru.gardetra.sbis.design_dialogs.dialogs.content.utils

import androidx.fragment.app.Fragment

/**
 * Утилиты фрагментов-содержимого контейнеров.
 */
object ContentFragmentUtils {

    /**
     * Контейнер содержимого [fragment] типа [type]: ближайший родительский фрагмент этого типа,
     * иначе активность, если она этого типа.
     */
    @JvmStatic
    fun <T> containerAs(fragment: Fragment, type: Class<T>): T? {
        var parent = fragment.parentFragment
        while (parent != null) {
            if (type.isInstance(parent)) return type.cast(parent)
            parent = parent.parentFragment
        }
        return fragment.activity?.takeIf { type.isInstance(it) }?.let { type.cast(it) }
    }
}
