package ru.gardetra.sbis.mvp.multiselection

import androidx.fragment.app.Fragment

/**
 * Экран множественного выбора.
 */
open class MultiSelectionFragment : Fragment() {

    companion object {

        /** Нажатие "Готово": закрыть экран выбора. */
        @JvmStatic
        fun handleClick(fragment: MultiSelectionFragment) {
            fragment.parentFragmentManager.popBackStack()
        }
    }
}
