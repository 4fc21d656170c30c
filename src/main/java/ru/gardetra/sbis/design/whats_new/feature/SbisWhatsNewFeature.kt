package ru.gardetra.sbis.design.whats_new.feature

import androidx.annotation.IdRes
import androidx.fragment.app.FragmentManager
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Экран "Что нового": показывается один раз для версии приложения.
 */
interface SbisWhatsNewFeature : Feature {

    /** true, если экран нужно показать. */
    val isNeedShow: Boolean

    /** Проверка условий показа. */
    val showConditionManager: ShowConditionManager

    /**
     * Открывает экран в [containerId], если его нужно показать.
     *
     * @return true, если экран открыт
     */
    fun openIfNeeded(fragmentManager: FragmentManager, @IdRes containerId: Int, addToBackStack: Boolean): Boolean

    /** Условия показа экрана. */
    interface ShowConditionManager {
        /** Пересчитывает, нужно ли показать экран текущему пользователю. */
        fun checkShowing()
    }
}
