package ru.gardetra.sbis.toolbox_decl.dashboard

import androidx.annotation.IdRes
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

/**
 * Вспомогательный класс, содержащий в себе все необходимое для навигационных действий.
 *
 * @property activity        Активити хоста
 * @property fragmentManager Фрагмент-менеджер
 * @property containerId     Контейнер идентификатор для инкаминг-фрагментов
 */
class DashboardNavigationContainer(
    val activity: FragmentActivity,
    val fragmentManager: FragmentManager,
    @IdRes val containerId: Int
)
