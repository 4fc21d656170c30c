package ru.gardetra.sbis.mvvm.utils

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * Исполнитель команд навигации над фрагментом. Команда, поданная пока фрагмент не активен
 * (между [pause] и [resume]), сохраняется и выполняется при следующем [resume].
 */
abstract class BaseCommandRunner<FRAGMENT : Fragment> {

    /** Зарегистрирован ли обработчик lifecycle, вызывающий [resume]/[pause]. */
    var hasLifecycleHandler: Boolean = false

    private var fragment: FRAGMENT? = null
    private var fragmentManager: FragmentManager? = null
    private val pending = ArrayDeque<(FRAGMENT, FragmentManager) -> Any?>()

    /** Выполнить [command] над активным фрагментом сейчас или при его возобновлении. */
    fun runCommandSticky(command: (FRAGMENT) -> Unit) {
        runCommandSticky { fragment: FRAGMENT, _: FragmentManager -> command(fragment) }
    }

    /** Выполнить [command] над активным фрагментом и его менеджером сейчас или при возобновлении. */
    fun runCommandSticky(command: (FRAGMENT, FragmentManager) -> Any?) {
        val current = fragment
        val manager = fragmentManager
        if (current != null && manager != null) {
            command(current, manager)
        } else {
            pending.addLast(command)
        }
    }

    /** Фрагмент активен: выполнить накопленные команды. */
    fun resume(fragment: FRAGMENT, fragmentManager: FragmentManager) {
        this.fragment = fragment
        this.fragmentManager = fragmentManager
        while (pending.isNotEmpty() && this.fragment != null) {
            pending.removeFirst().invoke(fragment, fragmentManager)
        }
    }

    /** Фрагмент неактивен: новые команды откладываются. */
    fun pause() {
        fragment = null
        fragmentManager = null
    }
}
