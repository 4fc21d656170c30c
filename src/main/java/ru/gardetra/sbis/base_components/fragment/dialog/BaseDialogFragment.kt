package ru.gardetra.sbis.base_components.fragment.dialog

import androidx.fragment.app.DialogFragment

/**
 * Реализует общую логику для диалоговых фрагментов приложения.
 *
 * @property DIALOG_CODE ключ для кода диалога.
 */
open class BaseDialogFragment : DialogFragment() {

    /**
     * Получить подписчика на события текущего фрагмента.
     *
     * @return Листенер, поддерживающий интерфейс [T], если таковой экземпляр найден и `null`в противном случае.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> getListener(listenerClass: Class<T>): T? {
        // The parent fragment is checked before the activity, so a nested dialog reports to its
        // fragment even when the activity also implements T.
        val listenerCandidate: Any? = if (activity != null || parentFragment != null) {
            if (parentFragment != null && listenerClass.isInstance(parentFragment)) {
                listenerClass.cast(parentFragment)
            } else if (listenerClass.isInstance(activity)) {
                listenerClass.cast(activity)
            } else {
                null
            }
        } else {
            // Detached from both, there is no listener.
            null
        }
        return listenerCandidate as T?
    }

    companion object {
        protected const val DIALOG_CODE = "dialog_code"
    }
}
