package ru.gardetra.sbis.login.screens.mainscreen.ui

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Наблюдатель для метода onDestroy жизненного цикла Фрагмента
 *
 * @param view компонент вьюхи для управления который предназначен этот компонент
 */
internal class EntryViewDestroyObserver(
    private val view: EntryViewImpl
) : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        // Drops the debug views binding with the destroyed fragment view, so the old view tree is
        // not held after onDestroy.
        view.debugViewsBinding = null
    }
}
