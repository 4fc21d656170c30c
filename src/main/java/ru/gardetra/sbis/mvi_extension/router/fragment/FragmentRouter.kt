package ru.gardetra.sbis.mvi_extension.router.fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import ru.gardetra.sbis.mvi_extension.router.Command
import ru.gardetra.sbis.mvi_extension.router.Navigator
import ru.gardetra.sbis.mvi_extension.router.Router
import timber.log.Timber

/**
 * Роутер экранов-фрагментов: команды выполняет навигатор, прикреплённый контроллером экрана.
 */
abstract class FragmentRouter : Router<Fragment> {

    private var navigator: Navigator<Fragment>? = null

    override fun attachNavigator(navigator: Navigator<Fragment>) {
        this.navigator = navigator
    }

    override fun detachNavigator() {
        navigator = null
    }

    /** Выполнить [command] над фрагментом экрана. */
    fun execute(command: Command<Fragment>) {
        navigator?.execute(command) ?: Timber.w("No navigator attached to $this, command dropped")
    }
}

/**
 * Можно ли сейчас снять фрагмент со стека: после сохранения состояния транзакции запрещены.
 */
fun FragmentManager.allowPopBackStack(): Boolean = !isStateSaved && !isDestroyed
