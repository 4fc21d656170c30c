package ru.gardetra.sbis.base_components.activity.behaviour

import androidx.appcompat.app.AppCompatActivity
import ru.gardetra.sbis.entrypoint_guard.activity.contract.ActivityBehaviour

/**
 * Анимации перехода активности: [enter] (вход, выход предыдущей) при создании,
 * [exit] (вход следующей, выход этой) при завершении; 0 - без анимации.
 */
class PendingTransitionBehaviour(
    private val enter: Pair<Int, Int>,
    private val exit: Pair<Int, Int>
) : ActivityBehaviour<AppCompatActivity> {

    @Suppress("DEPRECATION")
    override fun onCreate(activity: AppCompatActivity) {
        activity.overridePendingTransition(enter.first, enter.second)
    }

    @Suppress("DEPRECATION")
    override fun onFinish(activity: AppCompatActivity) {
        activity.overridePendingTransition(exit.first, exit.second)
    }
}
