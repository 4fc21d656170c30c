package ru.gardetra.sbis.toolbox_decl.dashboard

import android.content.Context

import androidx.fragment.app.Fragment

/**
 * Набор данных, передаваемых в дашборды.
 *
 * @property context          Контекст
 * @property owner            Фрагмент-владелец дашборда
 * @property navigationContainer  Все, что необходимо для навигации: активити, фрагментМенеджер и контейнер
 * @property navigator        Навигатор дашборда
 */
class DashboardHost(
    val context: Context,
    val owner: Fragment,
    val navigationContainer: DashboardNavigationContainer,
    val navigator: DashboardNavigator
)
