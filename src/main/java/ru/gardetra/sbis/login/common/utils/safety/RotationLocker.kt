package ru.gardetra.sbis.login.common.utils.safety

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

/**
 * Класс для установки безопасной блокировки ориентации физического экрана.
 *
 * Блокировка ставится, только если выполняется условие, и снимается при уходе с экрана,
 * если это не смена конфигурации.
 *
 */

class RotationLocker {

    /** Наблюдаем за фрагментом, захватываем управление вращением */
    fun manageBy(fragment: Fragment, condition: () -> Boolean) {
        // condition is evaluated on every resume and pause, not once here. Each call adds another
        // observer, so repeated calls on one owner act repeatedly.
        fragment.lifecycle.addObserver(RotationLockerFragmentObserver(condition, fragment))
    }

    /** Наблюдаем за активити, захватываем управление вращением */
    fun manageBy(activity: AppCompatActivity, condition: () -> Boolean) {
        activity.lifecycle.addObserver(RotationLockerActivityObserver(activity, condition))
    }
}
